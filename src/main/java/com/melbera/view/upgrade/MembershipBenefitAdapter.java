/*
 * Shows a list of membership benefits, one row per entry in the benefit details' CONTENT list,
 * each with an icon and a title. Rows are inflated through data binding into a ViewHolder that
 * keeps the row's image and text views. On bind, the row at each position is first cleared, then
 * filled only when the IMAGES key at that same position is one of three recognised keys. The icon
 * comes from a fixed three-drawable array chosen by position, not by key.
 */
package com.melbera.view.upgrade;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.databinding.MembershipBenefitllBinding;
import com.melbera.model.api.entity.MEMDETAILS;

import org.jetbrains.annotations.NotNull;

public final class MembershipBenefitAdapter extends RecyclerView.Adapter<MembershipBenefitAdapter.ViewHolder> {
    /**
     * Details supplied by the caller; CONTENT sets the row count, and IMAGES is read at the same
     * index, so it needs at least as many entries as CONTENT.
     */
    @NotNull
    private MEMDETAILS benefitList;
    /**
     * Icons are used in rotation by row position, so row 4 gets index 4 % 3 = 1, the second
     * drawable.
     */
    @NotNull
    private Integer[] benefitImgs;

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewtype) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        MembershipBenefitllBinding itemBinding=
                (MembershipBenefitllBinding)
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),R.layout.membership_benefitll,
                                parent, false, null);


        return new ViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.benefitList.getCONTENT().size();
    }

    public MembershipBenefitAdapter(@NotNull MEMDETAILS benefitList) {
        super();
        this.benefitList = benefitList;
        this.benefitImgs = new Integer[]{R.drawable.auto_recyc_one, R.drawable.auto_recyc_two,
                R.drawable.auto_recyc_three};
    }

    @Override
    public void onBindViewHolder(@NotNull MembershipBenefitAdapter.ViewHolder holder, int position) {
        String benefiImg = this.benefitList.getIMAGES().get(position);
        // Clearing first matters because holders are recycled, and a row with an unknown key would
        // otherwise keep the icon and title of an earlier row.
        holder.getBenefitImgs().setImageDrawable(null);
        holder.getBenefitTitle().setText("");
        // Only the known image keys get an icon and a title
        switch(benefiImg.hashCode()) {
            case -854547461:
                // The switch matches on the key's hash, so each case confirms the exact string
                // before binding, and a hash match with another string leaves the row blank.
                if (!benefiImg.equals("filters")) {
                    return;
                }

                holder.getBenefitImgs().setImageResource((this.benefitImgs[position % this.benefitImgs.length]));
                holder.getBenefitTitle().setText(this.benefitList.getCONTENT().get(position));
                break;
            case 840862003:
                if (!benefiImg.equals("matches")) {
                    return;
                }

                holder.getBenefitImgs().setImageResource((this.benefitImgs[position % this.benefitImgs.length]));
                holder.getBenefitTitle().setText(this.benefitList.getCONTENT().get(position));
                break;
            case 1696844581:
                if (!benefiImg.equals("viewedprofile")) {
                    return;
                }

                holder.getBenefitImgs().setImageResource((this.benefitImgs[position % this.benefitImgs.length]));
                holder.getBenefitTitle().setText(this.benefitList.getCONTENT().get(position));
        }

    }

    /**
     * Caches the row's image and title views from the binding so binds skip view lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageView benefitImgs;
        @NotNull
        private final TextView benefitTitle;

        public ViewHolder(@NotNull MembershipBenefitllBinding itemBinding) {
            super(itemBinding.getRoot());
            this.benefitImgs = itemBinding.memberBenefitImgs;
            this.benefitTitle = itemBinding.memberBenefitTitle;
        }

        @NotNull
        public final ImageView getBenefitImgs() {
            return this.benefitImgs;
        }

        @NotNull
        public final TextView getBenefitTitle() {
            return this.benefitTitle;
        }
    }
}
