/*
 * Consumes every key on a dialog, so back never closes it by default. On a back press-down from
 * the photo-under-validation source, it dismisses the activity's bottom sheet, and if the shared
 * showExit flag is set, it clears the flag and shows the exit popup.
 */
package com.melbera.view.editprofile

import android.content.DialogInterface
import android.view.KeyEvent
import com.melbera.model.api.ConstantsNew

class OpenDialogKeyListener(val from: String, val activity: EditProfileActivity) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event != null && event!!.getAction() == KeyEvent.ACTION_DOWN) {
                if (ConstantsNew.photoUnderValidation == from) {
                    if (EditProfileActivity.showExit) {
                        EditProfileActivity.showExit = false
                        activity.bottomSheetDialog.dismiss()
                        activity.showExitPopup()
                    } else {
                        activity.bottomSheetDialog.dismiss()
                    }
                }
            }
            return true
        }
        return true
    }
}
