/*
 * Routes a click to one of four static adapter handlers picked by mode: 0
 * ViewProfilePagerAdapter.onChatCardClick, 1 LikedYouItemAdapter.forwardItemClickFromBind, 2
 * SkippedItemAdapter.notifyItemClick and any other value MutualLikeItemAdapter.onItemClick, each
 * receiving the stored position and the clicked view.
 */
package com.melbera.view.home;

import android.view.View;

import com.melbera.view.interest.LikedYouItemAdapter;
import com.melbera.view.interest.SkippedItemAdapter;
import com.melbera.view.mutuallikes.MutualLikeItemAdapter;

public final class ViewProfileItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must be the adapter class the mode selects; the cast in onClick fails
     * otherwise.
     */
    public final Object target;
    public final int position;

    public ViewProfileItemClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ViewProfilePagerAdapter.onChatCardClick((ViewProfilePagerAdapter) this.target, this.position, v);
                return;
            case 1:
                LikedYouItemAdapter.forwardItemClickFromBind((LikedYouItemAdapter) this.target, this.position, v);
                return;
            case 2:
                SkippedItemAdapter.notifyItemClick((SkippedItemAdapter) this.target, this.position, v);
                return;
            default:
                MutualLikeItemAdapter.onItemClick((MutualLikeItemAdapter) this.target, this.position, v);
                return;
        }
    }
}
