/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config, not served).
 * The app builds them with the defaults only; the stand-in has no fetch to tune, so they hold nothing.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
