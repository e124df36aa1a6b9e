/*
 * Lists filter categories, each with a name and a "selected" summary, and keeps one current row
 * whose edits are held as pending values until updateValue copies them back. Rows 0 and 1 hold a
 * count (summary shown only when it is 1); later rows hold a list of selected strings (summary
 * shows the list size unless empty or containing "0"). Tapping a row makes it current, loads its
 * stored value as pending, redraws all rows and tells the listener. Row 4 cannot be tapped, and
 * rows from 4 on use the paid colors.
 */
package com.melbera.view.editprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.model.api.entity.EditProfileParser;
import com.melbera.util.ArrayClass;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder> {

    private final Context mCtx;
    private ArrayList<ArrayClass> filterPrefViewList;
    private FilterTypeAdapter.FilterTypeClickListener filterTypeClickListener;
    private EditProfileParser.PartnerInfo partner;
    /**
     * Position of the current row; starts at 0, so row 0 is highlighted before any tap.
     */
    private int index;
    @Nullable
    private List<String> dum_value;
    private int dum_count;

    public FilterTypeAdapter(@NotNull Context mCtx, @NotNull ArrayList<ArrayClass> filterPrefViewList, @Nullable EditProfileParser.PartnerInfo partner) {
        this.mCtx = mCtx;
        this.filterPrefViewList = filterPrefViewList;
        this.partner = partner;
        this.dum_count = 3;
    }

    public static void onFilterItemClick(FilterTypeAdapter adapter, ViewHolder holder, int position, View view) {
        selectFilterItem(adapter, holder, position, view);
    }

    private static final void selectFilterItem(FilterTypeAdapter adapter, ViewHolder holder, int position, View view) {
        int adapterPosition = holder.getAdapterPosition();
        // A holder that is being removed or not yet laid out has no position; the tap is ignored
        // rather than indexing with -1.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.index = adapterPosition;
        // Rows 0 and 1 keep a count and later rows a list, so only the matching pending field is
        // loaded; the other keeps whatever it last held.
        if (adapterPosition < 2) {
            adapter.dum_count = adapter.filterPrefViewList.get(adapterPosition).getCount();
        } else {
            // Holds the stored list itself, not a copy, so in-place changes through dum_value also
            // change the item before updateValue runs.
            adapter.dum_value = adapter.filterPrefViewList.get(adapterPosition).selected;
        }
        // A full refresh is needed because both the old and the new current row change background
        // and summary.
        adapter.notifyDataSetChanged();
        if (adapter.filterTypeClickListener != null) {
            // Reports the position argument given by the caller rather than adapterPosition; the
            // two can differ if items moved after binding.
            adapter.filterTypeClickListener.onItemClick(position);
        }
    }

    public final int getDum_count() {
        return this.dum_count;
    }

    @Nullable
    public final List<String> getDum_value() {
        return this.dum_value;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int getItemCount() {
        return this.filterPrefViewList.size();
    }

    @Nullable
    public final EditProfileParser.PartnerInfo getPartner() {
        return this.partner;
    }

    @Override
    public void onBindViewHolder(@NotNull final FilterTypeAdapter.ViewHolder holder, int position) {
        holder.getTvFilterName().setText(this.filterPrefViewList.get(position).getValue());
        ArrayClass arrayclass = this.filterPrefViewList.get(position);
        // Summary from the stored values; for the current row it is drawn again below from the
        // pending values.
        if (position < 2) {
            if (arrayclass.getCount() == 1) {
                holder.getTvSelected().setText(this.mCtx.getResources().getString(R.string.txt_sel)+ " ");
                holder.getTvSelected().setVisibility(View.VISIBLE);
            } else {
                holder.getTvSelected().setVisibility(View.GONE);
            }
        } else {
            // A list containing "0" counts as no selection: ["0"] or ["2","0"] hide the summary,
            // while ["2","5"] shows the count 2 followed by the R.string.txt_sel text.
            boolean hasSelection = this.filterPrefViewList.get(position).selected != null && this.filterPrefViewList.get(position).selected.size() >0 && !this.filterPrefViewList.get(position).selected.contains("0");
            if (hasSelection ) {
                TextView tvSelected = holder.getTvSelected();
                StringBuilder selectedText=new StringBuilder();
                selectedText.append(this.filterPrefViewList.get(position).selected.size()).append(" ").append(this.mCtx.getResources().getString(R.string.txt_sel));
                tvSelected.setText(String.valueOf(selectedText));
                holder.getTvSelected().setVisibility(View.VISIBLE);
            } else {
                holder.getTvSelected().setVisibility(View.GONE);
            }
        }

        // Row 4 gets no click listener and shows its underline; setting null also clears a
        // listener left by the holder's previous position.
        if (position == 4) {
            holder.getClListItemLayout().setOnClickListener(null);
            holder.getTvUnderLine().setVisibility(View.VISIBLE);
        } else {
            holder.getTvUnderLine().setVisibility(View.GONE);
            // A new listener on each bind keeps recycled holders pointing at the row they now
            // show.
            holder.getClListItemLayout().setOnClickListener((new EditProfileAdapterClickListener(this, holder,position)));
        }


        // Current row: the summary comes from the pending fields, filled from the stored item on
        // first bind, so the user sees unsaved edits.
        if (this.index == position) {
            holder.getClListItemLayout().setBackgroundColor(ContextCompat.getColor(this.mCtx, R.color.white));
            if (this.index < 2) {
                // 3 means no pending range value, so fall back to the stored count
                if (this.dum_count == 3) {
                    // Binding writes adapter state here: once loaded, later binds keep using this
                    // count until a tap or setvalueRange changes it.
                    this.dum_count = this.filterPrefViewList.get(this.index).getCount();
                }

                if (this.dum_count == 1) {
                    holder.getTvSelected().setText(this.mCtx.getResources().getString(R.string.txt_sel)+ " ");
                    holder.getTvSelected().setVisibility(View.VISIBLE);
                } else {
                    holder.getTvSelected().setVisibility(View.GONE);
                }
            } else {
                if (this.dum_value == null) {
                    this.dum_value = this.filterPrefViewList.get(this.index).selected;
                }

                if (this.dum_value == null) {
                    holder.getTvSelected().setVisibility(View.GONE);
                } else {
                    if (this.dum_value.isEmpty()) {
                        holder.getTvSelected().setVisibility(View.GONE);
                    } else if (this.dum_value.contains("0")) {
                        holder.getTvSelected().setVisibility(View.GONE);
                    } else {
                        TextView tvSelected = holder.getTvSelected();
                        StringBuilder selectedText=new StringBuilder();
                        selectedText.append(this.dum_value.size()).append(" ").append(this.mCtx.getResources().getString(R.string.txt_sel));
                        tvSelected.setText(String.valueOf(selectedText));
                        holder.getTvSelected().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Rows before 4 use optionBlue for summary and divider, the rest paid_sep, whether
            // current or not.
            if (position < 4) {
                holder.getTvSelected().setTextColor(ContextCompat.getColor(this.mCtx, R.color.optionBlue));
                holder.getDivider().setBackgroundColor(ContextCompat.getColor(this.mCtx, R.color.optionBlue));
            } else {
                holder.getTvSelected().setTextColor(ContextCompat.getColor(this.mCtx, R.color.paid_sep));
                holder.getDivider().setBackgroundColor(ContextCompat.getColor(this.mCtx, R.color.paid_sep));
            }
        } else {
            holder.getClListItemLayout().setBackgroundColor(ContextCompat.getColor(this.mCtx, position < 4 ? R.color.filter_free_color_bg : R.color.filter_paid_color_bg));
            TextView tvSelected = holder.getTvSelected();
            if (position < 4) {
                tvSelected.setTextColor(ContextCompat.getColor(this.mCtx, R.color.optionBlue));
                holder.getDivider().setBackgroundColor(ContextCompat.getColor(this.mCtx, R.color.optionBlue));
            } else {
                tvSelected.setTextColor(ContextCompat.getColor(this.mCtx, R.color.paid_sep));
                holder.getDivider().setBackgroundColor(ContextCompat.getColor(this.mCtx, R.color.paid_sep));
            }

            // Row 4's summary is hidden only when it is not current; its name is drawn in
            // paid_sep, while other rows reset to black so recycled holders don't keep that color.
            if (position == 4) {
                holder.getTvFilterName().setTextColor(ContextCompat.getColor(this.mCtx, R.color.paid_sep));
                holder.getTvSelected().setVisibility(View.GONE);
            } else {
                holder.getTvFilterName().setTextColor(ContextCompat.getColor(this.mCtx, R.color.black));
            }
        }
    }

    @Override
    @NotNull
    public FilterTypeAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater
                .inflate(R.layout.filter_type_list_item, parent, false);
        return new FilterTypeAdapter.ViewHolder(view);
    }

    public final void setDum_count(int dum_count) {
        this.dum_count = dum_count;
    }

    public final void setDum_value(@Nullable List<String> dum_value) {
        this.dum_value = dum_value;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setOnItemClickListener(@NotNull FilterTypeAdapter.FilterTypeClickListener listener) {
        this.filterTypeClickListener = listener;
    }

    public final void setPartner(@Nullable EditProfileParser.PartnerInfo partner) {
        this.partner = partner;
    }

    /**
     * Replaces the pending list and redraws; nothing is stored in the item until updateValue.
     */
    public final void setvalue(@NotNull ArrayList<String> selected) {
        this.dum_value = selected;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the pending count and redraws; index must already be 0 or 1 for it to show.
     */
    public final void setvalueRange(int dum_count) {
        this.dum_count = dum_count;
        this.notifyDataSetChanged();
    }

    /**
     * Copies the pending value into the item at index, picking count or list by index; throws
     * IndexOutOfBoundsException if index is past the list end, and for rows 2 and up a null
     * pending list stores null.
     */
    public final void updateValue() {
        if (this.index < 2) {
            this.filterPrefViewList.get(this.index).setCount(this.dum_count);
        } else {
            this.filterPrefViewList.get(this.index).selected = this.dum_value;
        }

    }

    public interface FilterTypeClickListener {
        void onItemClick(int position);
    }

    /**
     * Caches the five row views once per holder; tvUnderLine is shown only on row 4.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull private final ConstraintLayout clListItemLayout;
        @NotNull private final View divider;
        @NotNull private final TextView tvFilterName;
        @NotNull private final TextView tvSelected;
        @NotNull private final TextView tvUnderLine;

        public ViewHolder(@NotNull View itemVIew) {
            super(itemVIew);
            View view = itemVIew.findViewById(R.id.clListItemLayout);
            this.clListItemLayout = (ConstraintLayout)view;
            view = itemVIew.findViewById(R.id.tvFilterName);
            this.tvFilterName = (TextView)view;
            view = itemVIew.findViewById(R.id.divider);
            this.divider = view;
            view = itemVIew.findViewById(R.id.tvSelected);
            this.tvSelected = (TextView)view;
            view = itemVIew.findViewById(R.id.tvUnderLine);
            this.tvUnderLine = (TextView)view;
        }

        @NotNull
        public final ConstraintLayout getClListItemLayout() {
            return this.clListItemLayout;
        }

        @NotNull
        public final View getDivider() {
            return this.divider;
        }

        @NotNull
        public final TextView getTvFilterName() {
            return this.tvFilterName;
        }

        @NotNull
        public final TextView getTvSelected() {
            return this.tvSelected;
        }

        @NotNull
        public final TextView getTvUnderLine() {
            return this.tvUnderLine;
        }
    }


}
