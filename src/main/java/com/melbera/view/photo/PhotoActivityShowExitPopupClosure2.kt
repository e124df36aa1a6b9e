/*
 * Clears PhotoActivity's exitDialogState flag when the dialog it listens to is dismissed.
 */
package com.melbera.view.photo

import android.content.DialogInterface

class PhotoActivityShowExitPopupClosure2 : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        PhotoActivity.exitDialogState = false
    }
}
