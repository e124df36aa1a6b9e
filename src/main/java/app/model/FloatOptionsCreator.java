package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FloatOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        PointFHolder[] primaryArray = null;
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
                    tertiaryInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    quaternaryInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    quinaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u0004':
                    senaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u0005':
                    septenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u0006':
                    octenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u0007':
                    nonaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\b':
                    denaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\t':
                    primaryArray = SafeParcelReader.createTypedArray(parcel, header, PointFHolder.CREATOR);
                    break;
                case '\n':
                    duodenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u000b':
                    terdenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\f':
                    quatdenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\r':
                    secondaryArray = SafeParcelReader.createTypedArray(parcel, header, PointsParcel.CREATOR);
                    break;
                case '\u000e':
                    undenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case '\u000f':
                    quindenaryFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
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
