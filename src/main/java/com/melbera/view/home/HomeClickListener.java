/*
 * Routes a click to one of five static HomeFragment handlers chosen by the mode fixed at
 * construction: 0 onRewardBadgeDismissClick, 1 onUsableProfileClick, 2 onSelfieDialogNextClick, 3
 * onFilterPreferencesClick, and any other value, negative ones included, onMatchesUpgradeClick.
 */
package com.melbera.view.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Passed to each handler as its first argument, together with the clicked view.
     */
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                HomeFragment.onRewardBadgeDismissClick(this.fragment, v);
                return;
            case 1:
                HomeFragment.onUsableProfileClick(this.fragment, v);
                return;
            case 2:
                HomeFragment.onSelfieDialogNextClick(this.fragment, v);
                return;
            case 3:
                HomeFragment.onFilterPreferencesClick(this.fragment, v);
                return;
            default:
                HomeFragment.onMatchesUpgradeClick(this.fragment, v);
                return;
        }
    }
}
