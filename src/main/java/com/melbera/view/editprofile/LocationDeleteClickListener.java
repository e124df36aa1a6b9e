/*
 * Click listener that forwards a tap to one of two static handlers by kind: kind 0 treats target
 * as an EditPrefLocationAdapter and argument as the tapped ArrayClass row, and any other kind
 * treats them as a DeleteFragment and a Context, failing with ClassCastException if the pair is
 * wrong.
 */
package com.melbera.view.editprofile;

import android.content.Context;
import android.view.View;

import com.melbera.util.ArrayClass;
import com.melbera.view.settings.DeleteFragment;

public final class LocationDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LocationDeleteClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditPrefLocationAdapter.onBindViewHolder$lambda$1((EditPrefLocationAdapter) this.target, (ArrayClass) this.argument, view);
                return;
            default:
                DeleteFragment.onDeletePopupAction((DeleteFragment) this.target, (Context) this.argument, view);
                return;
        }
    }
}
