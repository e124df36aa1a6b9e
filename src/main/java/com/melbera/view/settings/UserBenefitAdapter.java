/*
 * Feeds a RecyclerView with one row per benefit title from a package-features object, showing a
 * title, a content text and an icon in each row. onCreateViewHolder inflates a row and BenefitView
 * looks up its three views once; onBindViewHolder then fills them for a position. The row count
 * comes from the title list alone, while the content and image lists are read at that same index,
 * so all three lists are expected to line up by position.
 */
package com.melbera.view.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbera.R;
import com.melbera.model.api.entity.SingleLoginParserNew;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The context passed in is stored but not read by any method here; rows are inflated from the
 * parent's context instead.
 */
public final class UserBenefitAdapter extends RecyclerView.Adapter<UserBenefitAdapter.BenefitView> {

    @Nullable
    private Context context;

    @Nullable
    private SingleLoginParserNew.PackageFeatures packageResponse;

    public UserBenefitAdapter(@Nullable Context context, @Nullable SingleLoginParserNew.PackageFeatures packageResponse) {
        this.context = context;
        this.packageResponse = packageResponse;
    }

    /**
     * Throws NullPointerException when packageResponse or its title list is null, so the adapter
     * must not be attached to a list before data exists; with three titles it reports three rows.
     */
    @Override
    public int getItemCount() {
        ArrayList<String> various = packageResponse == null ? null : packageResponse.getTITLE();
        Objects.requireNonNull(various);
        return various.size();
    }

    /**
     * Each of the three lists is indexed by position, so a content or image list shorter than the
     * title list throws IndexOutOfBoundsException for the later rows.
     */
    @Override
    public void onBindViewHolder(@NotNull UserBenefitAdapter.BenefitView holder, int position) {
        String str;
        // String.valueOf turns a missing value into the text "null" rather than leaving the view
        // empty.
        holder.getTvBenefitTitle().setText(String.valueOf(packageResponse == null ? null :
                packageResponse.getTITLE() == null ? null : packageResponse.getTITLE().get(position)));
        holder.getTvBenefitContent().setText(String.valueOf(packageResponse == null ? null :
                packageResponse.getCONTENT() == null ? null : packageResponse.getCONTENT().get(position)));
        str = packageResponse == null ? null : packageResponse.getIMAGES() == null ?
                null : packageResponse.getIMAGES().get(position);
        // Rows are recycled, so the previous row's icon is cleared first; a null or unknown image
        // key leaves the icon blank.
        holder.getImgBenefit().setImageDrawable(null);
        if (str != null) {
            // Maps a fixed set of image keys to drawables, for example "swipes" selects
            // benefit_three; each case returns because nothing follows the icon choice.
            switch (str) {
                case "liked":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_one);
                    return;
                case "viewed":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_two);
                    return;
                case "swipes":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_three);
                    return;
                case "skipped":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_four);
                    return;
                case "superchat":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_five);
                    return;
                case "premium":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_six);
                    return;
                case "filters":
                    holder.getImgBenefit().setImageResource(R.drawable.benefit_seven);
                    return;
            }
        }
    }

    @NotNull
    @Override
    public UserBenefitAdapter.BenefitView onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_benefit_list_item, parent, false);
        return new UserBenefitAdapter.BenefitView(view);
    }


    /**
     * Holds the row's views found once at creation, so binding does not search the view tree
     * again.
     */
    public static final class BenefitView extends RecyclerView.ViewHolder {

        @NotNull
        private final TextView tvBenefitTitle;

        @NotNull
        private final ImageView imgBenefit;

        @NotNull
        private final TextView tvBenefitContent;

        public BenefitView(@NotNull View view) {
            super(view);
            // These IDs must exist in user_benefit_list_item, otherwise the fields hold null and
            // binding fails.
            this.tvBenefitTitle = (TextView) view.findViewById(R.id.tv_benefit_title);
            this.imgBenefit = (ImageView) view.findViewById(R.id.img_benefit);
            this.tvBenefitContent = (TextView) view.findViewById(R.id.tv_content);
        }

        @NotNull
        public final ImageView getImgBenefit() {
            return imgBenefit;
        }

        @NotNull
        public final TextView getTvBenefitContent() {
            return tvBenefitContent;
        }

        @NotNull
        public final TextView getTvBenefitTitle() {
            return tvBenefitTitle;
        }
    }


}
