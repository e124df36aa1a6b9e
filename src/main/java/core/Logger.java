/*
 * Writes formatted messages to the device log under one tag.
 */
package core;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void warn(String format, Object... args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }

    public final void error(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), throwable);
    }
}
