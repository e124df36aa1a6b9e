/*
 * Rebuilds a FlagsParcel from the entries FlagsParcel.writeToParcel writes: three ints (2 to 4),
 * two booleans (5, 6) and a float (7); an absent entry keeps its zero value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsParcelCreator implements Parcelable.Creator<FlagsParcel> {
    @Override
    public final FlagsParcel createFromParcel(Parcel parcel) {
        // Reads the object header and gets back the parcel position where this object's entries
        // end; the loop below reads one entry at a time until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int primaryCount = 0;
        int secondaryCount = 0;
        int tertiaryCount = 0;
        boolean enabledFlag = false;
        boolean visibleFlag = false;
        float scaleValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which SafeParcelReader treats
            // as the field id; the size bits above them do not affect which case runs.
            switch ((char) header) {
                // When an id appears twice, the later entry overwrites the value read from the
                // earlier one.
                case 2:
                    primaryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    secondaryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    tertiaryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    enabledFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    visibleFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    scaleValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // An entry with any other id is stepped over by its recorded size, so a parcel
                    // carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not stop exactly at the end position, for example when the last
        // entry ran past it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow the field ids in order, 2 through 7.
        return new FlagsParcel(primaryCount, secondaryCount, tertiaryCount, enabledFlag, visibleFlag, scaleValue);
    }

    @Override
    public final FlagsParcel[] newArray(int size) {
        return new FlagsParcel[size];
    }
}
