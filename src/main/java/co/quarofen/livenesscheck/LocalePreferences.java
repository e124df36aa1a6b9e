/*
 * Reads the saved language code from the invoid_lang_shared_pref preferences and turns it into a
 * Locale.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalePreferences {

    @Nullable
    public static Locale getSavedLocale(@NotNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("invoid_lang_shared_pref", Context.MODE_PRIVATE);
        String savedLanguageCode = sharedPreferences.getString("lang_code", "");
        // Only "en" and "hi" map to a Locale; a missing key or any other code falls through and
        // returns null.
        if (savedLanguageCode != null) {
            switch (savedLanguageCode) {
                case "en":
                    return new Locale("en");
                case "hi":
                    return new Locale("hi");
            }
        }
        return null;
    }
}
