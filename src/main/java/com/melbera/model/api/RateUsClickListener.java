/*
 * Forwards every click to a single feedback-submission call with the stored activity, binding,
 * IntRef holder and dialog. The clicked view is ignored.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.melbera.databinding.RateUsDialogBinding;

import kotlin.jvm.internal.Ref;

/** Click listener for the rate-us dialog. */
public final class RateUsClickListener implements View.OnClickListener {

    public final Activity activity;
    public final RateUsDialogBinding binding;
    public final Ref.IntRef controller;
    public final Dialog dialog;

    /**
     * The arguments arrive as activity, dialog, binding, controller, which is not the order
     * submitFeedback takes them.
     */
    public RateUsClickListener(Activity activity, Dialog dialog, RateUsDialogBinding binding, Ref.IntRef controller) {
        this.activity = activity;
        this.binding = binding;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ConstantsNew.Companion.submitFeedback(activity, binding, controller, dialog);
    }
}
