package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import parceling.BaseParcelable;
import util.ParcelWriter;

public final class PointsParcel extends BaseParcelable {
    public static final Parcelable.Creator<PointsParcel> CREATOR = new PointsParcelCreator();

    public final PointF[] points;

    public final int type;

    public PointsParcel(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeTypedArray(out, 2, points, flags);
        ParcelWriter.writeInt(out, 3, type);
        ParcelWriter.finishHeader(start, out);
    }
}
