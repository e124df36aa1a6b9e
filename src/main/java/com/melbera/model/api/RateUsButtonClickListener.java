/*
 * Routes a click on a rate-us dialog button to either a one-star or a five-star selection handler.
 * Both handlers get the same five stored objects. The clicked view itself is not passed on; the
 * handlers get the stored button and binding.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.melbera.databinding.RateUsDialogBinding;

import kotlin.jvm.internal.Ref;

/** Click listener for a rate-us dialog button, forwarding to one of two handlers chosen by kind. */
public final class RateUsButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Ref.IntRef controller;
    public final RateUsDialogBinding binding;
    public final AppCompatButton button;
    public final Activity activity;
    public final Dialog dialog;

    public RateUsButtonClickListener(Ref.IntRef controller, RateUsDialogBinding binding, AppCompatButton button, Activity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.binding = binding;
        this.button = button;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 selects one star; every other value, not only 1, selects five.
        switch (kind) {
            case 0:
                ConstantsNew.Companion.selectOneStar(controller, binding, button, activity, dialog);
                return;
            default:
                ConstantsNew.Companion.selectFiveStars(controller, binding, button, activity, dialog);
        }
    }
}
