/*
 * Parcelable pair of an int type and a PointF, written as SafeParcel fields 1 and 2 inside an
 * object header and read back by PointFCreator through CREATOR.
 */
package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PointFHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PointFHolder> CREATOR = new PointFCreator();

    public final int type;
    public final PointF point;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // With false, a null point is left out rather than written, so the reader keeps its null
        // default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.point, flags, false);
        // Closing the header records the object's size, which the reader's validateObjectHeader
        // uses to find the end.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public PointFHolder(int type, PointF point) {
        this.type = type;
        this.point = point;
    }
}
