/*
 * Keeps the Activity passed to its constructor and exposes two click-handler methods that each
 * take the clicked View.
 */
package com.melbera.viewmodel.home;

import android.app.Activity;
import android.view.View;

public class RegOnboardViewModel {

    private Activity activity;

    public RegOnboardViewModel(Activity activity) {
        super();

        this.activity = activity;
    }

    public void RegonBoardActions(View v) {
    }

    public void ReoprtAbuseAction(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
