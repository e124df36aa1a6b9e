/*
 * Routes a View click to one of two static RecurringActivity handlers, picked once by the integer
 * given at construction, passing along the stored activity and the clicked view.
 */
package com.melbera.view.upgrade;

import android.view.View;

public final class RecurringClickListener implements View.OnClickListener {
    // Selects which RecurringActivity handler this listener forwards to.
    public final int handlerId;
    public final RecurringActivity activity;

    public RecurringClickListener(RecurringActivity activity, int i) {
        this.handlerId = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                RecurringActivity.onCreateSubmitClick(this.activity, view);
                return;
            // Any id other than 0 goes to the popup-dismiss handler, not only 1.
            default:
                RecurringActivity.showPopupDismissClick(this.activity, view);
                return;
        }
    }
}
