/*
 * Holds stateless helpers behind one shared instance: credential Base64 encoding, URL encoding,
 * device id and connectivity lookups, a blank-text test and chat time labels. calcTime,
 * showSnackBar and the newest-first comparator for chat list items are static.
 */
package com.melbera.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.View;

import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.ConstantsNew;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/** Helpers shared by the screens: credential encoding, network state, text checks and chat times. */
public class Config {

    private static final Config instance = new Config();

    public static Config getInstance() {
        return instance;
    }

    /** Encodes a credential for sending (Base64 of its UTF-8 bytes); DecryptCredentials reverses it. */
    public String encryptCredentials(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String DecryptCredentials(String value) {
        // Base64.decode throws IllegalArgumentException on text that is not valid Base64, such as
        // text not made by encryptCredentials.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public String UrlEncode(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MmatchApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and counts as offline, as does a network that exists but is
        // not yet connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** "Today", "Yesterday" or the date, for the day separators of a chat. */
    public String getChatDateText(long time) {
        if (DateUtils.isToday(time)) {
            return "Today";
        } else if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) {
            return "Yesterday";
        }
        // Anything else, earlier or in the future, gets day, short month and year in the device
        // locale.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(time));
    }

    public String get12HrTime(long time) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(time));
    }

    public static void showSnackBar(View root, String message, int length) {
        ConstantsNew.Companion.showSnackBar(root, message, length);
    }

    /** The time shown on a chat row: the clock time today, "Yesterday", or the date. */
    public static String calcTime(long now, Long timeStamp, Context context) {
        // The null test comes first so that the Long is never unboxed when it is null; zero is
        // treated as no time.
        if (timeStamp == null || timeStamp == 0) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeStamp);
        // Year and day of year are compared together so that the same day number in another year
        // does not count as today.
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return getInstance().get12HrTime(timeStamp);
        }
        // Calendar.add carries into the year, so on the first day of a year this steps back to the
        // last day of the previous one.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM", Locale.getDefault()).format(new Date(timeStamp));
    }

    /** Orders chats with the latest message first. */
    public static class ChatListComparator implements Comparator<AdapterContent.ChatListItem> {
        @Override
        public int compare(AdapterContent.ChatListItem first, AdapterContent.ChatListItem second) {
            // A null uTime counts as 0, so chats without a time sort last; passing b before a
            // gives descending order, so 200 comes before 100.
            long a = first.uTime == null ? 0 : first.uTime;
            long b = second.uTime == null ? 0 : second.uTime;
            return Long.compare(b, a);
        }
    }
}
