/*
 * Binds a list of location entries to rows that show each entry's value text, and reports a tapped
 * row to one registered listener as its value and key. Each bound row gets a
 * LocationDeleteClickListener of kind 0, which calls back into onBindViewHolder$lambda$1 and then
 * onLocationItemClick. The listener field is read only at click time, so it can be set after the
 * rows are bound.
 */
package com.melbera.view.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.util.ArrayClass;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <code>EditPrefLocationAdapter</code> extends <code>RecyclerView.Adapter</code>  class is used to bind the list of
 * location items to recyclerview.
 */

public final class EditPrefLocationAdapter extends RecyclerView.Adapter<EditPrefLocationAdapter.ViewHolder> {

    @NotNull
    private final Context mCtx;
    @NotNull
    private List<? extends ArrayClass> checkableList;
    /**
     * Stays null until setOnItemClickListener is called; taps before then are dropped without
     * effect.
     */
    private @Nullable RecyclerViewItemClickListener listener;

    public EditPrefLocationAdapter(@NotNull Context ctx, @NotNull List<? extends ArrayClass> checkList) {
        this.mCtx = ctx;
        this.checkableList = checkList;
    }

    public static void onBindViewHolder$lambda$1(EditPrefLocationAdapter adapter, ArrayClass item, View view) {
        onLocationItemClick(adapter, item, view);
    }

    /**
     * Passes the item's display value first and its keyNew second, matching onItemClick's
     * parameter order; does nothing when no listener is set.
     */
    private static final void onLocationItemClick(EditPrefLocationAdapter adapter, ArrayClass item, View view) {
        if(adapter.listener!=null){
            String value = item.getValue();
            String key = item.keyNew;
            adapter.listener.onItemClick(value, key);
        }
    }

    @NotNull
    public final ArrayClass getItem(int pos) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return this.checkableList.get(pos);
    }

    @Override
    public int getItemCount() {
        return this.checkableList.size();
    }

    /// Inflate the layout
    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.edit_location_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder h, final int i) {
        final ArrayClass row = this.checkableList.get(i);
        h.getTvLocation().setText(row.getValue());

        // A new click listener is made on every bind so a recycled holder always reports the row
        // it now shows, not the one it was created for.
        h.getClLocationItemLayout().setOnClickListener(new LocationDeleteClickListener(0,this,row));
    }

    public final void setOnItemClickListener(@NotNull RecyclerViewItemClickListener mListener) {
        this.listener = mListener;
    }

    public interface RecyclerViewItemClickListener {
        void onItemClick(@NotNull String val1, @NotNull String keyNew);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull private final TextView tvLocation;
        @NotNull private final ConstraintLayout clLocationItemLayout;

        public ViewHolder(@NotNull View itemVIew) {
            super(itemVIew);
            // Views are looked up once per holder and reused on every bind; both ids must exist in
            // edit_location_list_item.
            View view = itemVIew.findViewById(R.id.tvLocation);
            this.tvLocation = (TextView)view;
            view = itemVIew.findViewById(R.id.clLocationItemLayout);
            this.clLocationItemLayout = (ConstraintLayout)view;
        }

        @NotNull
        public final ConstraintLayout getClLocationItemLayout() {
            return this.clLocationItemLayout;
        }

        @NotNull
        public final TextView getTvLocation() {
            return this.tvLocation;
        }
    }
}
