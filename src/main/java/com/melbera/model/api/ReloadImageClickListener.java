/*
 * Packs two unrelated click actions into four shared fields. Each constructor fixes the kind and
 * the types the fields hold: kind 0 reloads an image using two image views, a context and a
 * string, and kind 1 continues a rating flow with an IntRef holder, activity, dialog and binding.
 */
package com.melbera.model.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.melbera.databinding.RateUsDialogBinding;

import kotlin.jvm.internal.Ref;

/** Click listener for an image reload (kind 0) or the rate-us dialog (kind 1). */
public final class ReloadImageClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Holds an ImageView for kind 0 and an IntRef holder for kind 1. Likewise, second is an
     * ImageView or an Activity (both are KeyEvent.Callback), third a Context or a Dialog, and
     * fourth a String or a binding.
     */
    public final Object first;
    public final KeyEvent.Callback second;
    public final Object third;
    public final Object fourth;

    public ReloadImageClickListener(ImageView first, Context third, String fourth, ImageView second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public ReloadImageClickListener(Activity second, Dialog third, RateUsDialogBinding fourth, Ref.IntRef first) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        // The casts hold because kind is set only by the constructors, and each pairs it with
        // matching field types.
        switch (kind) {
            case 0:
                // Only this branch passes the clicked view.
                ConstantsNew.Companion.reloadImageClick((ImageView) this.first, (Context) this.third, (String) this.fourth, (ImageView) this.second, v);
                return;
            default:
                Ref.IntRef host = (Ref.IntRef) first;
                Activity activity = (Activity) second;
                Dialog dialog = (Dialog) third;
                ConstantsNew.Companion.continueWithRating(host, activity, dialog, (RateUsDialogBinding) fourth);
        }
    }
}
