/*
 * Routes a click to one of four static HomeFragment handlers by mode: 0 to
 * onRewardBadgeTakeSelfieClick, 1 to onSelfieDialogDismissClick, 2 to onFilterClick, and any other
 * value to onPackageThirdClick; the fragment and mode are fixed when the listener is built.
 */
package com.melbera.view.home;

import android.view.View;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeNavClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                HomeFragment.onRewardBadgeTakeSelfieClick(this.fragment, v);
                return;
            case 1:
                HomeFragment.onSelfieDialogDismissClick(this.fragment, v);
                return;
            case 2:
                HomeFragment.onFilterClick(this.fragment, v);
                return;
            default:
                HomeFragment.onPackageThirdClick(this.fragment, v);
                return;
        }
    }
}
