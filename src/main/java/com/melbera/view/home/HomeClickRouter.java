/*
 * Turns a view click into a call on one of HomeScreenNew's static update handlers: type 0 takes
 * the retry path and any other type the complete-update path, both receiving the stored screen and
 * the clicked view.
 */
package com.melbera.view.home;

import android.view.View;

public final class HomeClickRouter implements View.OnClickListener {
    public final int type;
    public final HomeScreenNew screen;

    public HomeClickRouter(HomeScreenNew screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeScreenNew.onRetryUpdateClick(this.screen, view);
                break;
            default:
                HomeScreenNew.onCompleteUpdateClick(this.screen, view);
                break;
        }
    }
}
