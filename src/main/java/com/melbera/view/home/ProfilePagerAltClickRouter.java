/*
 * Ties a pager page position to a click so the adapter's static handler knows which profile was
 * tapped. Type 0 calls the skip handler and any other type opens the chat window; the position is
 * fixed when the listener is built.
 */
package com.melbera.view.home;

import android.view.View;

public final class ProfilePagerAltClickRouter implements View.OnClickListener {
    public final int type;
    public final ViewProfilePagerAdapter adapter;
    public final int position;

    public ProfilePagerAltClickRouter(ViewProfilePagerAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ViewProfilePagerAdapter.onSkipButtonClick(this.adapter, this.position, view);
                break;
            default:
                ViewProfilePagerAdapter.startChatWindow(this.adapter, this.position, view);
                break;
        }
    }
}
