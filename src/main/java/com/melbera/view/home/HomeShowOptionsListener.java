/*
 * Runs one of four static HomeFragment handlers when a dialog is shown, selected by the mode fixed
 * at construction: 0 onLikedAgainDismiss, 1 onUpdateDialogDismiss, 2 onPayPromoDismiss, and any
 * other value onSuperChatDialogDismiss. The dialog passed to onShow is handed on unchanged.
 */
package com.melbera.view.home;

public final class HomeShowOptionsListener implements android.content.DialogInterface.OnShowListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeShowOptionsListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                HomeFragment.onLikedAgainDismiss(this.fragment, dialog);
                return;
            case 1:
                HomeFragment.onUpdateDialogDismiss(this.fragment, dialog);
                return;
            case 2:
                HomeFragment.onPayPromoDismiss(this.fragment, dialog);
                return;
            default:
                HomeFragment.onSuperChatDialogDismiss(this.fragment, dialog);
                return;
        }
    }
}
