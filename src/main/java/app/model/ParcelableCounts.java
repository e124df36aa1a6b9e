/*
 * Five numbers sent through a Parcel as numbered entries 2 to 6, written between SafeParcelWriter
 * beginObjectHeader and finishObjectHeader; ParcelableCountsCreator reads the same numbers back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableCounts extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableCounts> CREATOR = new ParcelableCountsCreator();
    public int first;
    public int second;
    public int third;
    public long timestamp;
    public int fourth;

    @Override
    public void writeToParcel(Parcel dest, int i) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.first);
        SafeParcelWriter.writeInt(dest, 3, this.second);
        SafeParcelWriter.writeInt(dest, 4, this.third);
        // timestamp is entry 5 and fourth is entry 6, while the constructor takes fourth before
        // timestamp.
        SafeParcelWriter.writeLong(dest, 5, this.timestamp);
        SafeParcelWriter.writeInt(dest, 6, this.fourth);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public ParcelableCounts(int first, int second, int third, int fourth, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.fourth = fourth;
    }
}
