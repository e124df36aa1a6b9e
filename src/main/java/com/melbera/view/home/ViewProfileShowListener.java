/*
 * Runs a handler when a dialog is shown, chosen by mode: modes 0 to 2 cast the target to
 * HomeFragment and call onSelfieDialogDismiss, onPaymentOptionsDismiss or onIntermediatePromoShow,
 * while any other value casts it to ViewProfileActivity and calls onBlockDialogShow.
 */
package com.melbera.view.home;

import com.melbera.view.viewprofile.ViewProfileActivity;

public final class ViewProfileShowListener implements android.content.DialogInterface.OnShowListener {
    public final int mode;
    /**
     * Typed as Object because, depending on mode, it is either a fragment or an activity.
     */
    public final Object target;

    public ViewProfileShowListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onShow(android.content.DialogInterface dialog) {
        switch (this.mode) {
            case 0:
                HomeFragment.onSelfieDialogDismiss((HomeFragment) this.target, dialog);
                return;
            case 1:
                HomeFragment.onPaymentOptionsDismiss((HomeFragment) this.target, dialog);
                return;
            case 2:
                HomeFragment.onIntermediatePromoShow((HomeFragment) this.target, dialog);
                return;
            default:
                ViewProfileActivity.onBlockDialogShow((ViewProfileActivity) this.target, dialog);
                return;
        }
    }
}
