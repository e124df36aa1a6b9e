/*
 * Routes a dialog button press to one of three static activity handlers, chosen by the mode given
 * at construction, and passes the dialog and pressed button index through unchanged.
 */
package com.melbera.view.editprofile;

import android.content.DialogInterface;

import com.melbera.util.BaseActivity;
import com.melbera.view.photo.PhotoActivity;
import com.melbera.view.photo.load.ManagePhotosNew;

public final class EditProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public EditProfileDialogClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // The activity is held as BaseActivity and cast here, so mode 0 needs an
            // EditProfileActivity, 1 a PhotoActivity and any other value a ManagePhotosNew; a
            // mismatch throws ClassCastException on the press.
            case 0:
                EditProfileActivity.onExitDialogClick((EditProfileActivity) this.activity, dialog, which);
                break;
            case 1:
                PhotoActivity.onExitConfirmed((PhotoActivity) this.activity, dialog, which);
                break;
            default:
                ManagePhotosNew.invokeDeleteConfirmed((ManagePhotosNew) this.activity, dialog, which);
                break;
        }
    }
}
