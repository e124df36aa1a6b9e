package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.BaseParcelable;
import util.ParcelWriter;

public final class FlagsParcel extends BaseParcelable {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new FlagsParcelCreator();

    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;
    public boolean enabledFlag;
    public boolean visibleFlag;
    public float scaleValue;

    public FlagsParcel(int primaryCount, int secondaryCount, int tertiaryCount, boolean enabledFlag, boolean visibleFlag, float scaleValue) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.tertiaryCount = tertiaryCount;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        this.scaleValue = scaleValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeInt(out, 2, primaryCount);
        ParcelWriter.writeInt(out, 3, secondaryCount);
        ParcelWriter.writeInt(out, 4, tertiaryCount);
        ParcelWriter.writeBoolean(out, 5, enabledFlag);
        ParcelWriter.writeBoolean(out, 6, visibleFlag);
        ParcelWriter.writeFloat(out, 7, scaleValue);
        ParcelWriter.finishHeader(start, out);
    }
}
