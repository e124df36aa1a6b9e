package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class FloatOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);

        MarkerParcel[] primaryArray = null;
        PointsParcel[] secondaryArray = null;

        int tertiaryInt = 0;
        int quaternaryInt = 0;
        float quinaryFloat = 0.0F;
        float senaryFloat = 0.0F;
        float septenaryFloat = 0.0F;
        float octenaryFloat = 0.0F;
        float nonaryFloat = Float.MAX_VALUE;
        float denaryFloat = Float.MAX_VALUE;
        float undenaryFloat = Float.MAX_VALUE;
        float duodenaryFloat = 0.0F;
        float terdenaryFloat = 0.0F;
        float quatdenaryFloat = 0.0F;
        float quindenaryFloat = -1.0F;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (((char) header)) {
                case '\u0001':
                    tertiaryInt = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0002':
                    quaternaryInt = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0003':
                    quinaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u0004':
                    senaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u0005':
                    septenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u0006':
                    octenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u0007':
                    nonaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\b':
                    denaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\t':
                    primaryArray = ParcelReader.readTypedArray(parcel, header, MarkerParcel.CREATOR);
                    break;
                case '\n':
                    duodenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u000b':
                    terdenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\f':
                    quatdenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\r':
                    secondaryArray = ParcelReader.readTypedArray(parcel, header, PointsParcel.CREATOR);
                    break;
                case '\u000e':
                    undenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                case '\u000f':
                    quindenaryFloat = ParcelReader.readFloat(header, parcel);
                    break;
                default:
                    ParcelReader.skip(header, parcel);
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new FeatureParcel(tertiaryInt, quaternaryInt,
                quinaryFloat, senaryFloat, septenaryFloat, octenaryFloat, nonaryFloat, denaryFloat, undenaryFloat,
                primaryArray,
                duodenaryFloat, terdenaryFloat, quatdenaryFloat,
                secondaryArray,
                quindenaryFloat);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FeatureParcel[size];
    }
}
