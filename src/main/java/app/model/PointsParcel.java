/*
 * Parcelable pairing an array of PointF with an int type, written as SafeParcel fields 2 and 3.
 */
package app.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PointsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PointsParcel> CREATOR = new PointsParcelCreator();

    public final PointF[] points;

    public final int type;

    public PointsParcel(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Each PointF is written with the same flags; with writeNull false, a null array omits
        // field 2. FloatOptionsCreator reads arrays of this class through CREATOR.
        SafeParcelWriter.writeTypedArray(out, 2, points, flags, false);
        SafeParcelWriter.writeInt(out, 3, type);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
