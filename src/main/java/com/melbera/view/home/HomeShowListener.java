/*
 * Runs one of three static HomeFragment handlers at the moment a dialog is shown, chosen by mode:
 * 0 onRewardBadgeDialogDismiss, 1 onSuperChatFilterDialogDismiss, any other value
 * onPaymentOptionsShown, each receiving the fragment and the shown dialog.
 */
package com.melbera.view.home;

public final class HomeShowListener implements android.content.DialogInterface.OnShowListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeShowListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                HomeFragment.onRewardBadgeDialogDismiss(this.fragment, dialog);
                return;
            case 1:
                HomeFragment.onSuperChatFilterDialogDismiss(this.fragment, dialog);
                return;
            default:
                HomeFragment.onPaymentOptionsShown(this.fragment, dialog);
                return;
        }
    }
}
