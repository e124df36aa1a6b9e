/*
 * Gives a Context whose resources use the given language. It applies a Locale built from the
 * language code to the configuration, and on API 24 and above it also sets a locale list, both as
 * the configuration's locales and as the default list. It then wraps the context created from that
 * configuration.
 */
package com.melbera;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class contextwrapper extends ContextWrapper {

    public contextwrapper(Context base) {
        super(base);
    }

    public static contextwrapper wrap(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        // Built from the language alone, so the locale carries no country or region.
        Locale sysLocale = new Locale(language);
        int sdk = android.os.Build.VERSION.SDK_INT;
        configuration.setLocale(sysLocale);

        // From API 24 (N), resources resolve through a LocaleList, so the locale must also go into
        // the configuration's list.
        if (sdk >= android.os.Build.VERSION_CODES.N) {

            LocaleList localeList = new LocaleList(sysLocale);
            // LocaleList.setDefault is static, so this call also changes the default locale list
            // for the whole process.
            localeList.setDefault(localeList);

            configuration.setLocales(localeList);

        }
        // createConfigurationContext returns a new Context with these settings. The context passed
        // in keeps its own resources.
        context = context.createConfigurationContext(configuration);

        return new contextwrapper(context);
    }
}
