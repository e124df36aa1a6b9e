/*
 * Forwards a view click to one of two static handlers chosen by kind, casting the stored target
 * and two arguments to that handler's types: kind 0 goes to CommonFilterAdapter with a View and
 * its ViewHolder, and any other kind goes to HomeInfoAdapter with an item card binding and a
 * ViewGroup.
 */
package com.melbera.view.editprofile;

import android.view.View;
import android.view.ViewGroup;

import com.melbera.databinding.ItemCardBinding;
import com.melbera.view.home.HomeInfoAdapter;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public ViewClickDispatcher(int kind, Object target, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommonFilterAdapter.onItemViewClick((CommonFilterAdapter) this.target, (View) this.firstArg, (CommonFilterAdapter.ViewHolder) this.secondArg, view);
                return;
            default:
                HomeInfoAdapter.dismissDemo((HomeInfoAdapter) this.target, (ItemCardBinding) this.firstArg, (ViewGroup) this.secondArg, view);
                return;
        }
    }
}
