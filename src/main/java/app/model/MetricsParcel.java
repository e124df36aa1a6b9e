/*
 * Immutable parcelable of four ints and a long, written as SafeParcel fields 1 to 5 and read back
 * by MetricsParcelCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MetricsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetricsParcel> CREATOR = new MetricsParcelCreator();

    public final int widthValue;
    public final int heightValue;
    public final int depthValue;
    public final int countValue;
    public final long timestampValue;

    public MetricsParcel(int widthValue, int heightValue, int depthValue, int countValue, long timestampValue) {
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.depthValue = depthValue;
        this.countValue = countValue;
        this.timestampValue = timestampValue;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Header start and finish bracket the writes so the total length is filled in at the end.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, widthValue);
        SafeParcelWriter.writeInt(out, 2, heightValue);
        SafeParcelWriter.writeInt(out, 3, depthValue);
        SafeParcelWriter.writeInt(out, 4, countValue);
        // MetricsParcelCreator reads ids 1 to 4 as ints and id 5 as a long; an id missing from the
        // parcel leaves zero, and an unknown id is skipped.
        SafeParcelWriter.writeLong(out, 5, timestampValue);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
