/*
 * Captures the adapter and a page position at construction and, on click, calls a static
 * ViewProfilePagerAdapter handler with both: type 0 goes to the interest button handler and any
 * other type to the chat button handler.
 */
package com.melbera.view.home;

import android.view.View;

public final class ProfilePagerClickRouter implements View.OnClickListener {
    public final int type;
    public final ViewProfilePagerAdapter adapter;
    public final int position;

    public ProfilePagerClickRouter(ViewProfilePagerAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ViewProfilePagerAdapter.onInterestButtonClick(this.adapter, this.position, view);
                break;
            default:
                ViewProfilePagerAdapter.onChatButtonClick(this.adapter, this.position, view);
                break;
        }
    }
}
