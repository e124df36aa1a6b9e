/*
 * Forwards a dialog's show event to a static handler picked by the type code: 0 goes to
 * MenuFragment, every other value to ViewProfileActivity. The target must be an instance of the
 * chosen class, or the cast fails when the dialog shows.
 */
package com.melbera.view.home;

import android.content.DialogInterface;

import com.melbera.view.viewprofile.ViewProfileActivity;

public final class DialogShowRouter implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;

    public DialogShowRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                MenuFragment.onDialogShown((MenuFragment) this.target, dialogInterface);
                break;
            default:
                ViewProfileActivity.onSuperchatPromoShow((ViewProfileActivity) this.target, dialogInterface);
                break;
        }
    }
}
