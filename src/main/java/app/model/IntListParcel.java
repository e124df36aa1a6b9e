/*
 * Parcelable pairing an int count with a list, written in SafeParcel format as fields 1 and 2.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new IntListParcelCreator();

    public final int count;
    public final List items;

    /**
     * The list reference is stored as passed, not copied, so later changes to it show up in what
     * gets written.
     */
    public IntListParcel(int count, ArrayList items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, count);
        // With writeNull set to false, a null list leaves field 2 out instead of writing it.
        SafeParcelWriter.writeList(out, 2, items, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
