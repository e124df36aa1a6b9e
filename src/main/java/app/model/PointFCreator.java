package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

final public class PointFCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PointF pointF = null;
        int i = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    i = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    pointF = ParcelReader.createParcelable(parcel, header, PointF.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new PointFHolder(i, pointF);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PointFHolder[size];
    }
}
