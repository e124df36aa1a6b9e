/*
 * Parcelable.Creator that reads a ParcelableRange from a SafeParcel object. It loops over field
 * headers up to the end offset returned by validateObjectHeader, reads ids 1 and 4 as ints and ids
 * 2 and 3 as floats, and skips unknown ids. It then checks that reading stopped exactly at the
 * end. Any field absent from the parcel stays 0.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FloatPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float f = 0.0f;
        float f2 = 0.0f;
        int i = 0;
        int i2 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1, 2, 3 and 4, not the order in which the locals are
        // declared.
        return new ParcelableRange(i2, f2, f, i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRange[size];
    }
}
