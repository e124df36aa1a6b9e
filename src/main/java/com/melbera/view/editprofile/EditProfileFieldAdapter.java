/*
 * Shows profile fields as rows with a name plus either the filled-in value or an add icon when the
 * value is empty. Tapping a row's field layout sends its adapter position, as a string, to the
 * owning EditProfileActivity's fieldSelection. The row at position 8 is always hidden with zero
 * height; every other row gets the height last read from the inflated layout in
 * onCreateViewHolder.
 */
package com.melbera.view.editprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.util.EditProfileFieldValue;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EditProfileFieldAdapter extends RecyclerView.Adapter<EditProfileFieldAdapter.ViewHolder> {
    @NotNull private List<EditProfileFieldValue> fieldList;
    @NotNull private EditProfileActivity mContext;
    /**
     * Starts as WRAP_CONTENT and is overwritten with the layout root's height on each inflate;
     * used to restore rows that a recycled position-8 holder collapsed.
     */
    private int rowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public EditProfileFieldAdapter(@NotNull EditProfileActivity mContext, @NotNull List<EditProfileFieldValue> fieldList) {
        this.mContext = mContext;
        this.fieldList = fieldList;
    }

    @NotNull
    public final List<EditProfileFieldValue> getFieldList() {
        return this.fieldList;
    }

    @Override
    public int getItemCount() {
        return this.fieldList.size();
    }

    @NotNull
    public final EditProfileActivity getMContext() {
        return this.mContext;
    }

    @Override
    public void onBindViewHolder(@NotNull EditProfileFieldAdapter.ViewHolder holder, int position) {
        holder.getFieldName().setText(this.fieldList.get(position).getFieldName());
        // Only an exact empty string shows the add icon; a null or blank value takes this first
        // branch and hides the icon.
        if (!"".equals(this.fieldList.get(position).getFieldValue())) {
            holder.getFieldValue().setVisibility(View.VISIBLE);
            holder.getFieldValue().setText(this.fieldList.get(position).getFieldValue());
            holder.getEpAddField().setVisibility(View.GONE);
        } else {
            holder.getFieldValue().setVisibility(View.GONE);
            holder.getEpAddField().setVisibility(View.VISIBLE);
        }

        // The row at position 8 is hidden and collapsed
        ViewGroup.LayoutParams layoutParams ;
        // The else branch matters because holders are recycled: a holder that showed position 8
        // would otherwise stay hidden and zero-high at its next position.
        if (position == 8) {
            holder.itemView.setVisibility(View.GONE);
            layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = 0;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = this.rowHeight;
        }

        // Reassigning the params makes the view lay out again with the changed height.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    @NotNull
    public EditProfileFieldAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.edit_profile_field, parent, false);
        // Reads the height declared on the item layout's root; passing the parent to inflate is
        // what gives the view these params.
        this.rowHeight = view.getLayoutParams().height;
        return new EditProfileFieldAdapter.ViewHolder(view);
    }

    public final void setFieldList(@NotNull List<EditProfileFieldValue> fieldList) {
        this.fieldList = fieldList;
    }

    public final void setMContext(@NotNull EditProfileActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Inner (non-static) class so onClick can reach the adapter's EditProfileActivity through
     * EditProfileFieldAdapter.this.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @NotNull private ImageView epAddField;
        @NotNull private LinearLayout epFieldLayout;
        @NotNull private TextView fieldName;
        @NotNull private TextView fieldValue;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.epFieldLayout);
            this.epFieldLayout = (LinearLayout)view;
            view = itemView.findViewById(R.id.fieldName);
            this.fieldName = (TextView)view;
            view = itemView.findViewById(R.id.fieldValue);
            this.fieldValue = (TextView)view;
            view = itemView.findViewById(R.id.epAddField);
            this.epAddField = (ImageView)view;
            // The holder itself is the listener, so no new object is made per bind.
            this.epFieldLayout.setOnClickListener(this);
        }

        @NotNull
        public final ImageView getEpAddField() {
            return this.epAddField;
        }

        @NotNull
        public final LinearLayout getEpFieldLayout() {
            return this.epFieldLayout;
        }

        @NotNull
        public final TextView getFieldName() {
            return this.fieldName;
        }

        @NotNull
        public final TextView getFieldValue() {
            return this.fieldValue;
        }

        @Override
        public void onClick(@NotNull View view) {
            if (view.getId() == R.id.epFieldLayout) {
                // Sends the position as decimal text, e.g. "3" for the fourth row; during a
                // pending adapter update getAdapterPosition returns NO_POSITION, giving "-1".
                EditProfileFieldAdapter.this.getMContext().fieldSelection(String.valueOf(this.getAdapterPosition()));
            }

        }

        public final void setEpAddField(@NotNull ImageView epAddField) {
            this.epAddField = epAddField;
        }

        public final void setEpFieldLayout(@NotNull LinearLayout epFieldLayout) {
            this.epFieldLayout = epFieldLayout;
        }

        public final void setFieldName(@NotNull TextView fieldName) {
            this.fieldName = fieldName;
        }

        public final void setFieldValue(@NotNull TextView fieldValue) {
            this.fieldValue = fieldValue;
        }
    }
}
