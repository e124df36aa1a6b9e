/*
 * Parcelable.Creator that rebuilds a PointFHolder from SafeParcel fields, using the ids
 * PointFHolder writes: id 1 is the int type and id 2 is a PointF read through PointF.CREATOR.
 * Unknown ids are skipped, and a missing id leaves type at 0 or point at null.
 */
package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final public class PointFCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PointF pointF = null;
        int i = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    pointF = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointFHolder(i, pointF);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PointFHolder[size];
    }
}
