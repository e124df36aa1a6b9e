/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served). There is
 * no Crashlytics back end here: a recorded exception is written to the device log (tag
 * "FirebaseCrashlytics") with the user id, custom keys and log lines set so far, which is what a
 * report would carry.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final StringBuilder logs = new StringBuilder();
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void log(String message) {
        logs.append(message).append('\n');
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal, user " + userId + ", keys " + customKeys + ", log:\n" + logs, throwable);
    }
}
