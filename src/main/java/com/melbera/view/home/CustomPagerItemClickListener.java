package com.melbera.view.home;

import android.view.View;

import com.melbera.databinding.ItemCardBinding;

/**
 * Routes a click to one of two static handlers by mode: 0 sends the position and a
 * CustomPagerViewHolder to CustomPagerAdapter, any other value sends the position and an
 * ItemCardBinding to HomeInfoAdapter.
 */
public final class CustomPagerItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;
    /**
     * Typed as Object so one class serves both modes; it is cast to the holder type that matches
     * the mode.
     */
    public final Object holder;

    public CustomPagerItemClickListener(int position, int mode, Object target, Object holder) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomPagerAdapter.forwardInterestClick((CustomPagerAdapter) this.target, this.position, (CustomPagerAdapter.CustomPagerViewHolder) this.holder, v);
                return;
            default:
                HomeInfoAdapter.onSkipClickHandler((HomeInfoAdapter) this.target, this.position, (ItemCardBinding) this.holder, v);
                return;
        }
    }
}
