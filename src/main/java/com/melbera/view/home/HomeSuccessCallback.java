/*
 * Receives the AppUpdateInfo from a successful Play update task and hands it to HomeScreenNew:
 * type 0 goes to the downloaded-update handler, any other type to the available-update handler.
 * One class serves both task listeners and differs only in type.
 */
package com.melbera.view.home;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class HomeSuccessCallback implements OnSuccessListener<AppUpdateInfo> {
    public final int type;
    public final HomeScreenNew screen;

    public HomeSuccessCallback(HomeScreenNew screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onSuccess(AppUpdateInfo update) {
        switch (this.type) {
            case 0:
                HomeScreenNew.onUpdateDownloaded(this.screen, update);
                break;
            default:
                HomeScreenNew.onUpdateAvailable(this.screen, update);
                break;
        }
    }
}
