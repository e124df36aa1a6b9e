package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

public final class MetricsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        long timestampValue = 0L;
        int widthValue = 0;
        int heightValue = 0;
        int depthValue = 0;
        int countValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (((char) header)) {
                case '\u0001':
                    widthValue = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0002':
                    heightValue = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0003':
                    depthValue = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0004':
                    countValue = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0005':
                    timestampValue = ParcelReader.readLong(header, parcel);
                    break;
                default:
                    ParcelReader.skip(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new MetricsParcel(widthValue, heightValue, depthValue, countValue, timestampValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MetricsParcel[size];
    }
}
