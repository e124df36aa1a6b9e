/*
 * Builds a context whose resources use a chosen locale, or wraps the plain context when no locale
 * is given. On Android N and later the locale is set through a LocaleList, and before that through
 * the older Configuration.locale field. On N_MR1 and later a new configuration context is created;
 * before that the existing resources are updated in place.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocaleContextWrapper extends ContextWrapper {


    public LocaleContextWrapper(@NotNull Context baseContext) {
        super(baseContext);
    }

    public static final class LocaleContextFactory {

        @SuppressWarnings("deprecation")
        @NotNull
        public static LocaleContextWrapper wrap(@NotNull Context c, @Nullable Locale locale) {
            Context context = c;
            if (locale == null) {
                return new LocaleContextWrapper(context);
            } else {
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    final LocaleList localeList = new LocaleList(locale);
                    // setDefault also changes the process-wide default LocaleList, not only this
                    // context.
                    LocaleList.setDefault(localeList);
                    configuration.setLocales(localeList);
                } else {
                    configuration.locale = locale;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    context = context.createConfigurationContext(configuration);
                } else {
                    // This changes the passed context's own resources, so the returned wrapper
                    // wraps the original context.
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }

                return new LocaleContextWrapper(context);
            }
        }
    }

}
