package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.BaseParcelable;
import util.ParcelWriter;

public final class MetricsParcel extends BaseParcelable {
    public static final Parcelable.Creator<MetricsParcel> CREATOR = new MetricsParcelCreator();

    public final int widthValue;
    public final int heightValue;
    public final int depthValue;
    public final int countValue;
    public final long timestampValue;

    public MetricsParcel(int widthValue, int heightValue, int depthValue, int countValue, long timestampValue) {
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.depthValue = depthValue;
        this.countValue = countValue;
        this.timestampValue = timestampValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeInt(out, 1, widthValue);
        ParcelWriter.writeInt(out, 2, heightValue);
        ParcelWriter.writeInt(out, 3, depthValue);
        ParcelWriter.writeInt(out, 4, countValue);
        ParcelWriter.writeLong(out, 5, timestampValue);
        ParcelWriter.finishHeader(start, out);
    }
}
