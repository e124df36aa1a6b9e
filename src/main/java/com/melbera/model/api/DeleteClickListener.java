/*
 * Routes a click to one of two rating-submission handlers. The Ref.IntRef holder is passed by
 * reference, so any value a handler writes into it is seen by every other holder of that same
 * reference.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.melbera.view.settings.DeleteFragment;

import kotlin.jvm.internal.Ref;

/** Click listener that forwards to one of two handlers, chosen by kind. */
public final class DeleteClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Ref.IntRef controller;
    /**
     * Read as a Dialog for kind 0 but as a Context for every other kind.
     */
    public final Object dialog;

    /**
     * The argument order differs from the field order, with kind last.
     */
    public DeleteClickListener(Object target, Ref.IntRef controller, Object dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Only the default branch passes the clicked view on.
        switch (kind) {
            case 0:
                ConstantsNew.Companion.submitRating((Activity) target, controller, (Dialog) dialog);
                return;
            default:
                DeleteFragment.submitRating((DeleteFragment) target, controller, (Context) dialog, v);
        }
    }
}
