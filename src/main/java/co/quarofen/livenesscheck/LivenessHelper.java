/*
 * Entry point a host activity uses to run the liveness check: a with factory captures the
 * activity, the auth key and an optional language, and start stores that language in shared
 * preferences before launching the helper activity for a result. The result comes back to the
 * host's onActivityResult under request code 666. It is either RESULT_OK with a LivenessResponse
 * under RESULT, or AUTHORIZATION_RESULT_CODE with UNAUTHORIZED or ERROR under
 * AUTHORIZATION_RESULT.
 */
package co.quarofen.livenesscheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class LivenessHelper {
    public static final String AUTHORIZATION_RESULT = "authorization_result";
    public static final int AUTHORIZATION_RESULT_CODE = 113;
    public static final String AUTH_KEY = "a_key";
    public static final int ERROR = 3;
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_HINDI = 2;
    public static final int LANGUAGE_SYSTEM_DEFAULT = 3;
    public static final int LIVENESS_HELPER_REQ_CODE = 666;
    public static final String RESULT = "liveness_result";
    public static final int UNAUTHORIZED = 1;
    private Activity activity;
    private String authKey;
    /**
     * Stays at the system default when the two-argument factory is used.
     */
    private int selectedLang = LANGUAGE_SYSTEM_DEFAULT;

    public void start() {
        Context context = this.activity.getApplicationContext();
        // Store the chosen language; the system default clears any stored choice
        SharedPreferences.Editor editor = context.getSharedPreferences("invoid_lang_shared_pref", Context.MODE_PRIVATE).edit();
        if (this.selectedLang == LANGUAGE_ENGLISH) {
            editor.putString("lang_code", "en");
        } else if (this.selectedLang == LANGUAGE_HINDI) {
            editor.putString("lang_code", "hi");
        } else if (this.selectedLang == LANGUAGE_SYSTEM_DEFAULT) {
            // Clearing empties the whole preferences file, not just lang_code; a value other than
            // 1, 2 or 3 writes nothing, so an earlier choice stays.
            editor.clear();
        }
        editor.apply();
        Intent intent = new Intent(this.activity, LivenessHelperActivity.class);
        // The helper activity reads this back under the literal "a_key" and throws a
        // NullPointerException if it is missing.
        intent.putExtra(AUTH_KEY, this.authKey);
        this.activity.startActivityForResult(intent, LIVENESS_HELPER_REQ_CODE);
    }

    private LivenessHelper(Activity activity, String authKey) {
        this.activity = activity;
        this.authKey = authKey;
    }

    private LivenessHelper(Activity activity, String authKey, int selectedLang) {
        this.activity = activity;
        this.authKey = authKey;
        this.selectedLang = selectedLang;
    }

    public static LivenessHelper with(Activity activity, String authKey) {
        return new LivenessHelper(activity, authKey);
    }

    public static LivenessHelper with(Activity activity, String authKey, int selectedLang) {
        return new LivenessHelper(activity, authKey, selectedLang);
    }
}
