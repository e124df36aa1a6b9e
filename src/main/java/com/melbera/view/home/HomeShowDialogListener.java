/*
 * Runs one of three static HomeFragment handlers when a dialog is shown, chosen by mode: 0
 * onUsableProfileDialogDismiss, 1 onSelfieDialogNextDismiss, any other value
 * onSkippedAgainSheetDismiss. Although their names say dismiss, each is called from onShow, as the
 * dialog appears.
 */
package com.melbera.view.home;

public final class HomeShowDialogListener implements android.content.DialogInterface.OnShowListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeShowDialogListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                HomeFragment.onUsableProfileDialogDismiss(this.fragment, dialog);
                return;
            case 1:
                HomeFragment.onSelfieDialogNextDismiss(this.fragment, dialog);
                return;
            default:
                HomeFragment.onSkippedAgainSheetDismiss(this.fragment, dialog);
                return;
        }
    }
}
