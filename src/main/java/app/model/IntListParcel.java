package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import parceling.BaseParcelable;
import util.ParcelWriter;

public final class IntListParcel extends BaseParcelable {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new IntListParcelCreator();

    public final int count;
    public final List items;

    public IntListParcel(int count, ArrayList items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeInt(out, 1, count);
        ParcelWriter.writeList(out, 2, items);
        ParcelWriter.finishHeader(start, out);
    }
}
