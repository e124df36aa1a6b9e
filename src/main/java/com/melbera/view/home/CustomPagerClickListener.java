/*
 * Routes a click on a CustomPagerAdapter item to one of two static handlers, with mode 0 selecting
 * forwardSkipClick and every other value forwardSlideLeftClick; adapter, position and holder are
 * fixed when the listener is built and passed on with the clicked view.
 */
package com.melbera.view.home;

import android.view.View;

public final class CustomPagerClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomPagerAdapter adapter;
    public final int position;
    public final CustomPagerAdapter.CustomPagerViewHolder holder;

    public CustomPagerClickListener(CustomPagerAdapter adapter, int position, CustomPagerAdapter.CustomPagerViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomPagerAdapter.forwardSkipClick(this.adapter, this.position, this.holder, v);
                return;
            default:
                CustomPagerAdapter.forwardSlideLeftClick(this.adapter, this.position, this.holder, v);
                return;
        }
    }
}
