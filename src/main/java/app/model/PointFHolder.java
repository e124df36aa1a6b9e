package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.AbstractParcelable;

public final class PointFHolder extends AbstractParcelable {
    public static final Parcelable.Creator<PointFHolder> CREATOR = new PointFCreator();

    public final int type;
    public final PointF point;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeParcelable(parcel, 2, this.point, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    public PointFHolder(int type, PointF point) {
        this.type = type;
        this.point = point;
    }
}
