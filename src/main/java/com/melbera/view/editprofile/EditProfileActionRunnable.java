/*
 * Runnable that calls EditProfileActivity.showSelfieValidationDialog on the given activity for
 * kind 0, and scrollToBasicDetails for any other kind.
 */
package com.melbera.view.editprofile;

public final class EditProfileActionRunnable implements Runnable {
    public final int kind;
    public final EditProfileActivity activity;

    /**
     * Takes the activity first and kind second, the reverse of the other dispatcher constructors
     * in this package.
     */
    public EditProfileActionRunnable(EditProfileActivity editProfileActivity, int kind) {
        this.kind = kind;
        this.activity = editProfileActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditProfileActivity.showSelfieValidationDialog(this.activity);
                return;
            default:
                EditProfileActivity.scrollToBasicDetails(this.activity);
                return;
        }
    }
}
