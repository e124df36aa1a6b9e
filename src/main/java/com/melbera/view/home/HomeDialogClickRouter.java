/*
 * Passes a dialog button click, with its button id, to an exit-confirmation handler chosen by
 * type. Type 0 casts the stored BaseActivity to HomeScreenNew and any other type casts it to
 * RegistrationActivity, so the activity given must match the type or the click throws
 * ClassCastException.
 */
package com.melbera.view.home;

import android.content.DialogInterface;

import com.melbera.util.BaseActivity;
import com.melbera.view.registration.RegistrationActivity;

public final class HomeDialogClickRouter implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public HomeDialogClickRouter(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonId) {
        switch (this.type) {
            case 0:
                HomeScreenNew.onExitConfirmed((HomeScreenNew) this.activity, dialogInterface, buttonId);
                break;
            default:
                RegistrationActivity.onExitPopupConfirmed((RegistrationActivity) this.activity, dialogInterface, buttonId);
                break;
        }
    }
}
