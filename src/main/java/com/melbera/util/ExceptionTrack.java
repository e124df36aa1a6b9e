/*
 * Singleton that reports exceptions to Firebase Crashlytics, tagged with the signed-in member.
 * Every public method first calls setTrack, which resets the user id and reloads MemberId and
 * MemberName from preferences. It then adds a custom key built from a prefix and MemberId, and
 * finally records the exception.
 */
package com.melbera.util;

import com.melbera.model.preferences.SharedDataFile;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ExceptionTrack
{
    private static ExceptionTrack instance;

    private ExceptionTrack() {
    }

    public static ExceptionTrack getInstance() {
        if (instance == null) {
            instance = new ExceptionTrack();
        }
        return instance;
    }

    public void TrackLog(Throwable ExecptionStatus, int... i) {
        setTrack();
        // Constants.str_ExURL is attached only when the first extra argument is 1. For member id
        // M123, the key is "GMMCRASH##M123".
        if (i.length > 0 && i[0] == 1) {
            FirebaseCrashlytics.getInstance().setCustomKey("GMMCRASH##" + MemberId, Constants.str_ExURL);
        }
        FirebaseCrashlytics.getInstance().recordException(ExecptionStatus);
    }

    public void TrackLog(Exception ExecptionStatus) {

        setTrack();
        // Wraps the exception as the cause of a new Throwable, so the recorded stack trace starts
        // here.
        FirebaseCrashlytics.getInstance().recordException(new Throwable(ExecptionStatus));
    }

    public void TrackImageFailure(Exception ExecptionStatus, String imaeg_req_name, String IMGURL) {
        setTrack();
        FirebaseCrashlytics.getInstance().setCustomKey("MM" + imaeg_req_name + "##" + MemberId, IMGURL);
        FirebaseCrashlytics.getInstance().recordException(ExecptionStatus);
    }

    private String MemberId;
    private String MemberName;

    public void TrackFailure(boolean retrofit_cal, Throwable ExecptionStatus, String paras, String real_url) {
        setTrack();
        // When retrofit_cal is true, paras goes under the "MMUNKNOWNHOST##" key, and otherwise
        // under "MMRETROURL##". real_url goes to the Crashlytics log.
        if (retrofit_cal) {
            FirebaseCrashlytics.getInstance().setCustomKey("MMUNKNOWNHOST##" + MemberId, paras);
        } else {
            FirebaseCrashlytics.getInstance().setCustomKey("MMRETROURL##" + MemberId, paras);
        }
        FirebaseCrashlytics.getInstance().log(real_url);
        FirebaseCrashlytics.getInstance().recordException(ExecptionStatus);
    }

    private void setTrack() {
        FirebaseCrashlytics.getInstance().setCustomKey("", "");
        FirebaseCrashlytics.getInstance().setUserId("");
        FirebaseCrashlytics.getInstance().setCustomKey("", "");
        FirebaseCrashlytics.getInstance().log("");
        // Read fresh on every report, so the keys that callers build from MemberId reflect the
        // current member. This is why setTrack must run before those keys are set.
        MemberId = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
        MemberName = (String) SharedDataFile.sharedDataContext().getPref("MMNAME", "");
        if (MemberName != null && !MemberName.equals(""))
            FirebaseCrashlytics.getInstance().setCustomKey(MemberName, "");
        if (MemberId != null && !MemberId.equals(""))
            FirebaseCrashlytics.getInstance().setUserId(MemberId);
    }
}
