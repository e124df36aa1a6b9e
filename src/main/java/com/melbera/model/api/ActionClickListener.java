/*
 * Routes a view click to one of eight static handlers on screen classes, chosen by the integer
 * kind fixed at construction. The handler receives the stored target, cast to the type it takes,
 * together with the clicked view. Both fields are final and nothing else is stored, so one
 * instance can serve many clicks.
 */
package com.melbera.model.api;

import android.content.Context;
import android.view.View;

import com.melbera.view.chat.ChatPromoActivityDialog;
import com.melbera.view.editprofile.EditPreferencesActivity;
import com.melbera.view.home.CustomPagerAdapter;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.home.MenuFragment;
import com.melbera.view.settings.MembershipFragment;
import com.melbera.view.upgrade.RecurringActivity;

/** Click listener that forwards to the handler of its target, chosen by kind. */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 6 each select their own handler; any other value, negatives included, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Must have the type the kind expects, for example a Context for kind 0; a mismatch is caught
     * only by the cast, as a ClassCastException when the click arrives.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ConstantsNew.Companion.onContextClick((Context) this.target, v);
                return;
            case 1:
                ChatPromoActivityDialog.onSkipButtonClick((ChatPromoActivityDialog) this.target, v);
                return;
            case 2:
                EditPreferencesActivity.onApplyClick((EditPreferencesActivity) this.target, v);
                return;
            case 3:
                CustomPagerAdapter.forwardOpenPhoto((CustomPagerAdapter) this.target, v);
                return;
            case 4:
                HomeScreenNew.onInstallClick((HomeScreenNew) this.target, v);
                return;
            case 5:
                MenuFragment.onMenuClick((MenuFragment) this.target, v);
                return;
            case 6:
                MembershipFragment.onContactEmailClick((MembershipFragment) this.target, v);
                return;
            default:
                RecurringActivity.showPopupHomeClick((RecurringActivity) this.target, v);
        }
    }
}
