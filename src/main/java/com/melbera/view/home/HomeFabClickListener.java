/*
 * Routes a click to one of five static HomeFragment handlers by mode: 0 to
 * onUsableProfileDismissClick, 1 to completeSelfieVerificationNextClick, 2 to onPackageFirstClick,
 * 3 to onSkippedAgainDismissClick, and any other value to onSuperChatTakeSelfieClick, each given
 * the fragment and the clicked view.
 */
package com.melbera.view.home;

import android.view.View;

public final class HomeFabClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeFabClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                HomeFragment.onUsableProfileDismissClick(this.fragment, v);
                return;
            case 1:
                HomeFragment.completeSelfieVerificationNextClick(this.fragment, v);
                return;
            case 2:
                HomeFragment.onPackageFirstClick(this.fragment, v);
                return;
            case 3:
                HomeFragment.onSkippedAgainDismissClick(this.fragment, v);
                return;
            default:
                HomeFragment.onSuperChatTakeSelfieClick(this.fragment, v);
                return;
        }
    }
}
