/*
 * Five numbers sent through a Parcel as numbered entries 2 to 6, written between y4.j8_2.y and
 * y4.j8_2.E; ParcelableCountsCreator reads the same numbers back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCounts extends c4.a_2 {
    public static final Parcelable.Creator<ParcelableCounts> CREATOR = new ParcelableCountsCreator();
    public int first;
    public int second;
    public int third;
    public long timestamp;
    public int fourth;

    @Override
    public void writeToParcel(Parcel dest, int i) {
        int start = y4.j8_2.y(20293, dest);
        y4.j8_2.r(dest, 2, this.first);
        y4.j8_2.r(dest, 3, this.second);
        y4.j8_2.r(dest, 4, this.third);
        // timestamp is entry 5 and fourth is entry 6, while the constructor takes fourth before
        // timestamp.
        y4.j8_2.t(dest, 5, this.timestamp);
        y4.j8_2.r(dest, 6, this.fourth);
        y4.j8_2.E(start, dest);
    }

    public ParcelableCounts(int first, int second, int third, int fourth, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.fourth = fourth;
    }
}
