/*
 * Routes a click for one CustomPagerAdapter position to one of two static handlers: mode 0 to
 * forwardChatClickSecondary, any other mode to forwardOpenChatWindow.
 */
package com.melbera.view.home;

import android.view.View;

public final class CustomPagerPairClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomPagerAdapter adapter;
    /**
     * Captured at construction and forwarded unchanged on every click.
     */
    public final int position;

    public CustomPagerPairClickListener(CustomPagerAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CustomPagerAdapter.forwardChatClickSecondary(this.adapter, this.position, v);
                return;
            default:
                CustomPagerAdapter.forwardOpenChatWindow(this.adapter, this.position, v);
                return;
        }
    }
}
