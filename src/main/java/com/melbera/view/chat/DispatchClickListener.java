/*
 * Dispatches a click to one of five static handlers in chat, profile-editing, upgrade and
 * profile-view screens, selected by the action id given at construction. The host is stored as a
 * plain Object and cast when clicked, so the caller must pair each id with an instance of the
 * matching class.
 */
package com.melbera.view.chat;

import android.view.View;

import com.melbera.view.editprofile.EditPreferencesActivity;
import com.melbera.view.upgrade.ChoosePackageFragment;
import com.melbera.view.upgrade.RecurringActivity;
import com.melbera.view.viewprofile.ViewProfileActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object host;

    public DispatchClickListener(int actionId, Object host) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                ChatPromoActivity.onCloseClicked((ChatPromoActivity) host, v);
                break;
            case 1:
                EditPreferencesActivity.onClearAllClick((EditPreferencesActivity) host, v);
                break;
            case 2:
                ChoosePackageFragment.onCloseClick((ChoosePackageFragment) host, v);
                break;
            case 3:
                RecurringActivity.onCreateHomeClick((RecurringActivity) host, v);
                break;
            // Any id outside 0–3 reaches here and needs a ViewProfileActivity host.
            default:
                ViewProfileActivity.onToolbarBackClick((ViewProfileActivity) host, v);
                break;
        }
    }
}
