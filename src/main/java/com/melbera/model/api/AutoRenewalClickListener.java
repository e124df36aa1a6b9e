/*
 * Routes a view click to one of nine static handlers, chosen by the kind given at construction,
 * passing the stored target cast to that handler's parameter type along with the clicked view.
 * Kind 0 is the only branch whose target is a Dialog; the others take screen, adapter or fragment
 * objects.
 */
package com.melbera.model.api;

import android.app.Dialog;
import android.view.View;

import com.melbera.view.chat.ChatPromoActivityDialog;
import com.melbera.view.home.CustomPagerAdapter;
import com.melbera.view.home.MenuFragment;
import com.melbera.view.home.ViewProfilePagerAdapter;
import com.melbera.view.photo.load.ManagePhotosNew;
import com.melbera.view.settings.MembershipFragment;
import com.melbera.view.upgrade.UpgradePayment;
import com.melbera.view.viewprofile.ViewProfileActivity;

/** Click listener that forwards to the handler of its target, chosen by kind. */
public final class AutoRenewalClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 7 are matched explicitly; any other value reaches the default branch and the
     * ViewProfileActivity handler.
     */
    public final int kind;
    /**
     * Its type is checked only by the cast in onClick, so a target of the wrong type fails with
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    public AutoRenewalClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                ConstantsNew.Companion.onDialogClick((Dialog) this.target, v);
                return;
            case 1:
                ChatPromoActivityDialog.onChatButtonClick((ChatPromoActivityDialog) this.target, v);
                return;
            case 2:
                CustomPagerAdapter.forwardShowSkipCta((CustomPagerAdapter) this.target, v);
                return;
            case 3:
                MenuFragment.onMenuActionClick((MenuFragment) this.target, v);
                return;
            case 4:
                ViewProfilePagerAdapter.openPhotoActivity((ViewProfilePagerAdapter) this.target, v);
                return;
            case 5:
                ManagePhotosNew.invokeDisplayPhotosOnClick((ManagePhotosNew) this.target, v);
                return;
            case 6:
                MembershipFragment.onAutoRenewalSwitchClick((MembershipFragment) this.target, v);
                return;
            case 7:
                UpgradePayment.onBackClicked((UpgradePayment) this.target, v);
                return;
            default:
                ViewProfileActivity.onCompleteProfileCloseClick((ViewProfileActivity) this.target, v);
        }
    }
}
