package com.melbera.view.home;

public final class HomeSuccessCallback implements e7.b_2 {
    public final int type;
    public final HomeScreenNew screen;

    public HomeSuccessCallback(HomeScreenNew screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object update) {
        switch (this.type) {
            case 0:
                HomeScreenNew.onUpdateDownloaded(this.screen, (v6.a_2) update);
                break;
            default:
                HomeScreenNew.onUpdateAvailable(this.screen, (v6.a_2) update);
                break;
        }
    }
}
