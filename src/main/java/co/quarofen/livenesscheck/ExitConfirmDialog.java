/*
 * Shows a confirmation dialog on the given activity and reports a confirmed exit through
 * ExitListener. The positive button carries the cancel label and only dismisses, through
 * DismissClickListener. The negative button carries the exit label, dismisses and then calls
 * onExitConfirmed.
 */
package co.quarofen.livenesscheck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class ExitConfirmDialog {

    public final Activity activity;
    public final ExitListener exitListener;

    public ExitConfirmDialog(@NotNull Activity activity, @NotNull ExitListener exitListener) {
        this.activity = activity;
        this.exitListener = exitListener;
    }

    public interface ExitListener {
        void onExitConfirmed();
    }

    public void showExitDialog() {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user has to pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(activity.getString(R.string.invoid_are_you_sure_exit_without_completing_whole_process))
                .setPositiveButton(activity.getString(R.string.invoid_cancel_text), DismissClickListener.INSTANCE)
                .setNegativeButton(activity.getString(R.string.invoid_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NotNull DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        exitListener.onExitConfirmed();

                    }
                }).create().show();
    }
}
