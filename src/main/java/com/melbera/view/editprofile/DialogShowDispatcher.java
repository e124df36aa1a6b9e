/*
 * Forwards a dialog's show event to one of three static handlers, chosen by an integer kind,
 * passing the stored target and the shown dialog.
 */
package com.melbera.view.editprofile;

import android.content.DialogInterface;

import com.melbera.view.photo.PhotoActivity;

public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    public final int kind;
    /**
     * Cast in onShow to the class that kind selects (0, 1, or anything else), so a mismatched pair
     * throws ClassCastException when the dialog shows.
     */
    public final Object target;

    public DialogShowDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                CommonEditPrefFragment.onBottomSheetShow((CommonEditPrefFragment) this.target, dialogInterface);
                return;
            case 1:
                EditProfileActivity.onOptionSheetShow((EditProfileActivity) this.target, dialogInterface);
                return;
            default:
                PhotoActivity.showLikesUnlockRewardedAd$lambda$1((PhotoActivity) this.target, dialogInterface);
                return;
        }
    }
}
