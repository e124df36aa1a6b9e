/*
 * Routes a click to one of three static HomeFragment handlers by mode: 0 to
 * completeSelfieVerificationClick, 1 to onCreateViewClick, and any other value to
 * onSuperChatDismissClick, each given the fragment and the clicked view.
 */
package com.melbera.view.home;

import android.view.View;

public final class HomeMiscClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeMiscClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                HomeFragment.completeSelfieVerificationClick(this.fragment, v);
                return;
            case 1:
                HomeFragment.onCreateViewClick(this.fragment, v);
                return;
            default:
                HomeFragment.onSuperChatDismissClick(this.fragment, v);
                return;
        }
    }
}
