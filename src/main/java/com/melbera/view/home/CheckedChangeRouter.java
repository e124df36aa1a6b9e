/*
 * Routes a RadioGroup checked-change event to one of two static handlers chosen by the type code
 * given at construction. Type 0 sends it to HomeFragment and any other value sends it to
 * ViewProfileActivity, with the stored target cast to match.
 */
package com.melbera.view.home;

import android.widget.RadioGroup;

import com.melbera.view.viewprofile.ViewProfileActivity;

public final class CheckedChangeRouter implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int checkedId) {
        switch (this.type) {
            case 0:
                HomeFragment.onReportTypeChanged((HomeFragment) this.target, radioGroup, checkedId);
                break;
            default:
                ViewProfileActivity.onReportRadioChecked((ViewProfileActivity) this.target, radioGroup, checkedId);
                break;
        }
    }
}
