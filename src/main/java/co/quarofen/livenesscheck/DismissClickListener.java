/*
 * Dialog button listener that only dismisses the dialog it is attached to; INSTANCE lets every
 * caller share one object.
 */
package co.quarofen.livenesscheck;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE =new DismissClickListener();

    @Override
    public void onClick(@NotNull DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
