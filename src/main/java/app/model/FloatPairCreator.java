package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class FloatPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float f = 0.0f;
        float f2 = 0.0f;
        int i = 0;
        int i2 = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    i2 = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    f2 = ParcelReader.readFloat(header, parcel);
                    break;
                case 3:
                    f = ParcelReader.readFloat(header, parcel);
                    break;
                case 4:
                    i = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new FloatPairHolder(i2, f2, f, i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FloatPairHolder[size];
    }
}
