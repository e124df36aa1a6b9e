/*
 * Routes a view click to one of several static click handlers on host activities, choosing the
 * handler by the action id fixed at construction. The host is cast to the activity type that
 * handler expects, so each id must be paired with a host of the matching class.
 */
package com.melbera.view.chat;

import android.view.View;

import com.melbera.util.BaseActivity;
import com.melbera.view.editprofile.EditProfileActivity;
import com.melbera.view.upgrade.RecurringActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseActivity hostActivity;

    public ActivityClickListener(BaseActivity host, int actionId) {
        this.actionId = actionId;
        this.hostActivity = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                ChatPromoActivity.onDismissClicked((ChatPromoActivity) hostActivity, v);
                break;
            case 1:
                EditProfileActivity.onInfoPopupSelfieClick((EditProfileActivity) hostActivity, v);
                break;
            // Any id other than 0 or 1 lands here, so ids such as 2 or -1 both need a
            // RecurringActivity host.
            default:
                RecurringActivity.onCreateBackToMainClick((RecurringActivity) hostActivity, v);
                break;
        }
    }
}
