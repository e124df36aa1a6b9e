/*
 * Two float bounds with a kind and a count, written to a Parcel as entries 1 to 4 in the order
 * kind, lowerBound, upperBound, count.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRange extends AbstractSafeParcelable {
    /**
     * Reading back goes through FloatPairCreator.
     */
    public static final Parcelable.Creator<ParcelableRange> CREATOR = new FloatPairCreator();
    public final float lowerBound;
    public final int kind;
    public final float upperBound;
    public final int count;

    @Override
    public void writeToParcel(Parcel dest, int i) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.kind);
        SafeParcelWriter.writeFloat(dest, 2, this.lowerBound);
        SafeParcelWriter.writeFloat(dest, 3, this.upperBound);
        SafeParcelWriter.writeInt(dest, 4, this.count);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public ParcelableRange(int index, float lowerBound, float upperBound, int count) {
        // The constructor's index argument is stored as kind, written as entry 1.
        this.kind = index;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.count = count;
    }

}
