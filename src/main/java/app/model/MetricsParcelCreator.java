package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MetricsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestampValue = 0L;
        int widthValue = 0;
        int heightValue = 0;
        int depthValue = 0;
        int countValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (((char) header)) {
                case '\u0001':
                    widthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    heightValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    depthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    countValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    timestampValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MetricsParcel(widthValue, heightValue, depthValue, countValue, timestampValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MetricsParcel[size];
    }
}
