/*
 * Writes each analytics call as an info line in the log under one tag: events as category, action
 * and label, screen views by name, and three member values read from SharedDataFile.
 */
package com.melbera.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.melbera.model.preferences.SharedDataFile;

/** Records screen views and events; with no analytics service in the app, they go to the log. */
public class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";

    public static void sendEvent(Context context, String category, String action, String label) {
        Log.i(TAG, "event " + category + " / " + action + " / " + label);
    }

    public static void sendScreenView(Activity activity, String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    public static void setCustomDimensions(Context context) {
        SharedDataFile pref = SharedDataFile.sharedDataContext();
        // Each getPref call falls back to an empty default when its key is absent, so the line
        // still prints.
        Log.i(TAG, "dimensions member " + pref.getPref("MMMATRI", "") + " gender " + pref.getPref("MMGENDER", "")
                + " type " + pref.getPref("MMMEMTYPE", ""));
    }
}
