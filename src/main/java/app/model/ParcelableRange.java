/*
 * Two float bounds with a kind and a count, written to a Parcel as entries 1 to 4 in the order
 * kind, lowerBound, upperBound, count.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRange extends c4.a_2 {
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
        int start = y4.j8_2.y(20293, dest);
        y4.j8_2.r(dest, 1, this.kind);
        y4.j8_2.p(dest, 2, this.lowerBound);
        y4.j8_2.p(dest, 3, this.upperBound);
        y4.j8_2.r(dest, 4, this.count);
        y4.j8_2.E(start, dest);
    }

    public ParcelableRange(int index, float lowerBound, float upperBound, int count) {
        // The constructor's index argument is stored as kind, written as entry 1.
        this.kind = index;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.count = count;
    }

}
