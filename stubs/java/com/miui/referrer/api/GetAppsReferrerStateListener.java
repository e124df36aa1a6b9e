/*
 * Stand-in for the listener type of the Xiaomi store's install-referrer library (not served), which
 * the AppsFlyer SDK names. The JVM (unlike Android's runtime) must load it to verify the SDK; the
 * library's client class stays absent, so AppsFlyer skips that referrer as on any phone without it.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
