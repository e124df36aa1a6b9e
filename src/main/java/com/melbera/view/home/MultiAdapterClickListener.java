/*
 * Routes a click to one of six static handlers across different adapter classes, picked by mode,
 * and passes the position captured at construction with the clicked view. Mode 0 targets
 * CustomPagerAdapter, 1 ViewProfilePagerAdapter, 2 LikedItemAdapter, 3 LikedYouItemAdapter, 4
 * SkippedItemAdapter and any other value MutualLikeItemAdapter.
 */
package com.melbera.view.home;

import android.view.View;

import com.melbera.view.interest.LikedItemAdapter;
import com.melbera.view.interest.LikedYouItemAdapter;
import com.melbera.view.interest.SkippedItemAdapter;
import com.melbera.view.mutuallikes.MutualLikeItemAdapter;

public final class MultiAdapterClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast only when clicked, so building the listener with a target that does
     * not match its mode compiles but throws ClassCastException on the first click.
     */
    public final Object target;
    public final int position;

    public MultiAdapterClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomPagerAdapter.forwardChatClick((CustomPagerAdapter) this.target, this.position, v);
                return;
            case 1:
                ViewProfilePagerAdapter.onChatLayoutClick((ViewProfilePagerAdapter) this.target, this.position, v);
                return;
            case 2:
                LikedItemAdapter.notifyItemClicked((LikedItemAdapter) this.target, this.position, v);
                return;
            case 3:
                LikedYouItemAdapter.forwardItemClick((LikedYouItemAdapter) this.target, this.position, v);
                return;
            case 4:
                SkippedItemAdapter.clearClickIfBlocked((SkippedItemAdapter) this.target, this.position, v);
                return;
            default:
                MutualLikeItemAdapter.onBlockedItemClick((MutualLikeItemAdapter) this.target, this.position, v);
                return;
        }
    }
}
