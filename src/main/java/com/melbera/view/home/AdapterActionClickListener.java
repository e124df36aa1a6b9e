/*
 * Routes a click to one of three static adapter handlers by mode, passing the position captured at
 * construction: 0 for a CustomPagerAdapter, 1 for a HomeInfoAdapter and any other value for a
 * SkippedItemAdapter.
 */
package com.melbera.view.home;

import android.view.View;

import com.melbera.view.interest.SkippedItemAdapter;

public final class AdapterActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast in onClick, so its runtime type must match the mode or the click
     * throws ClassCastException.
     */
    public final Object target;
    public final int position;

    public AdapterActionClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomPagerAdapter.forwardChatClickTertiary((CustomPagerAdapter) this.target, this.position, v);
                return;
            case 1:
                HomeInfoAdapter.onChatClickHandler((HomeInfoAdapter) this.target, this.position, v);
                return;
            default:
                SkippedItemAdapter.dispatchItemClick((SkippedItemAdapter) this.target, this.position, v);
                return;
        }
    }
}
