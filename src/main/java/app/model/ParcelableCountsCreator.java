/*
 * Rebuilds a ParcelableCounts from a Parcel by reading entry headers up to the end position given
 * by SafeParcelReader.validateObjectHeader and dispatching on each entry's number.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCountsCreator implements Parcelable.Creator<ParcelableCounts> {
    @Override
    public final ParcelableCounts createFromParcel(Parcel parcel) {

        // Entries absent from the parcel leave their value at 0.
        int second = 0;
        int third = 0;
        int fourth = 0;
        int first = 0;
        long timestamp = 0;

        int p = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < p) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the entry number; numbers 2 to 6
            // match what ParcelableCounts writes, and any other goes to skipUnknownField.
            switch ((char) readInt) {
                case 2:
                    // A repeated entry number overwrites the earlier value.
                    first = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    second = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    third = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    fourth = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, p);
        return new ParcelableCounts(first, second, third, fourth, timestamp);
    }

    @Override
    public final ParcelableCounts[] newArray(int i) {
        return new ParcelableCounts[i];
    }
}
