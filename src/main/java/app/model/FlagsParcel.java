/*
 * Android parcelable carrying three ints, two booleans and a float, written in the SafeParcel
 * format so that each value is tagged with its own field id.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagsParcel extends AbstractSafeParcelable {
    /**
     * Android rebuilds instances through this CREATOR, which has to read ids 2 to 7 with the same
     * types that writeToParcel uses.
     */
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
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // fills in the total length afterwards, so every write must sit between the two.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Ids run from 2 to 7, and readers match fields by id, so renumbering breaks data that was
        // already written.
        SafeParcelWriter.writeInt(out, 2, primaryCount);
        SafeParcelWriter.writeInt(out, 3, secondaryCount);
        SafeParcelWriter.writeInt(out, 4, tertiaryCount);
        SafeParcelWriter.writeBoolean(out, 5, enabledFlag);
        SafeParcelWriter.writeBoolean(out, 6, visibleFlag);
        SafeParcelWriter.writeFloat(out, 7, scaleValue);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
