/*
 * Rebuilds a ParcelableCounts from a Parcel by reading entry headers up to the end position given
 * by c4.b_2.p and dispatching on each entry's number.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCountsCreator implements Parcelable.Creator<ParcelableCounts> {
    @Override
    public final ParcelableCounts createFromParcel(Parcel parcel) {

        // Entries absent from the parcel leave their value at 0.
        int second = 0;
        int third = 0;
        int fourth = 0;
        int first = 0;
        long timestamp = 0;

        int p = c4.b_2.p(parcel);
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the entry number; numbers 2 to 6
            // match what ParcelableCounts writes, and any other goes to c4.b_2.o.
            switch ((char) readInt) {
                case 2:
                    // A repeated entry number overwrites the earlier value.
                    first = c4.b_2.l(readInt, parcel);
                    break;
                case 3:
                    second = c4.b_2.l(readInt, parcel);
                    break;
                case 4:
                    third = c4.b_2.l(readInt, parcel);
                    break;
                case 5:
                    timestamp = c4.b_2.m(readInt, parcel);
                    break;
                case 6:
                    fourth = c4.b_2.l(readInt, parcel);
                    break;
                default:
                    c4.b_2.o(readInt, parcel);
                    break;
            }
        }
        c4.b_2.h(p, parcel);
        return new ParcelableCounts(first, second, third, fourth, timestamp);
    }

    @Override
    public final ParcelableCounts[] newArray(int i) {
        return new ParcelableCounts[i];
    }
}
