/*
 * Forwards a retry click to the callback registered through setSplashScreenCallback; calling
 * onRetryClick before registering throws a NullPointerException.
 */
package com.melbera.viewmodel.landing;

public class SplashScreenViewModel {
    private SplashScreenCallback mCallback;

    public void onRetryClick() {
        this.mCallback.onRetryClick();
    }

    public void setSplashScreenCallback(SplashScreenCallback callback) {
        this.mCallback = callback;
    }

    public interface SplashScreenCallback {
        void onRetryClick();
    }
}
