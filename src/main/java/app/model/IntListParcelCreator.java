/*
 * Rebuilds an IntListParcel from the entries IntListParcel.writeToParcel writes: the count (1)
 * and the list of items (2).
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class IntListParcelCreator implements Parcelable.Creator<IntListParcel> {
    @Override
    public final IntListParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        // Starts empty, so a parcel without entry 2 yields an empty list rather than null.
        ArrayList items = new ArrayList();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    // Kept as written; nothing checks it against the number of items read.
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Appends the parcel's list elements to items, loading any class an element
                    // needs through IntListParcel's class loader.
                    SafeParcelReader.readList(parcel, header, items, IntListParcel.class.getClassLoader());
                    break;
                default:
                    // Entries with other ids are skipped by their recorded size.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntListParcel(count, items);
    }

    @Override
    public final IntListParcel[] newArray(int size) {
        return new IntListParcel[size];
    }
}
