/*
 * Routes a click either to a five-star rating submission (kind 0) or to a DeleteFragment handler
 * (any other kind). The two KeyEvent.Callback fields are reused for different types in each
 * branch, and the IntRef holder goes to both.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbera.databinding.RateUsDialogBinding;
import com.melbera.view.settings.DeleteFragment;

import kotlin.jvm.internal.Ref;

/** Click listener that forwards to one of two handlers, chosen by kind. */
public final class MultiTargetClickListener implements View.OnClickListener {

    public final int kind;
    public final Ref.IntRef host;
    /**
     * Used only by the default branch, where it must be a DeleteFragment; kind 0 ignores both this
     * and view.
     */
    public final Object payload;
    public final View view;
    /**
     * KeyEvent.Callback is the shared supertype: kind 0 casts this to Activity and dialogCallback
     * to Dialog, while the default branch casts both to ConstraintLayout.
     */
    public final KeyEvent.Callback activityCallback;
    public final KeyEvent.Callback dialogCallback;

    /**
     * kind is the last argument.
     */
    public MultiTargetClickListener(Ref.IntRef host, Object payload, View view, KeyEvent.Callback activityCallback, KeyEvent.Callback dialogCallback, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.view = view;
        this.activityCallback = activityCallback;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ConstantsNew.Companion.submitFiveStarRating((Activity) activityCallback, host, (Dialog) dialogCallback);
                return;
            default:
                DeleteFragment.showRatingLayout(host, (DeleteFragment) payload, (ConstraintLayout) view, (ConstraintLayout) activityCallback,
                        (ConstraintLayout) dialogCallback, v);
        }
    }
}
