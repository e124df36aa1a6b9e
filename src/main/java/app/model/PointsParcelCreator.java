/*
 * Rebuilds a PointsParcel from the entries PointsParcel.writeToParcel writes: the points (2) and
 * the type (3).
 */
package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointsParcelCreator implements Parcelable.Creator<PointsParcel> {
    @Override
    public final PointsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when entry 2 is absent, so the resulting PointsParcel can hold null points.
        PointF[] points = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    // Each array element is rebuilt through PointF.CREATOR.
                    points = SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointsParcel(points, type);
    }

    @Override
    public final PointsParcel[] newArray(int size) {
        return new PointsParcel[size];
    }
}
