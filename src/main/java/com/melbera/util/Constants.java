/*
 * Holds app-wide codes, tab names, card brand labels and preference keys, plus static helpers that
 * the UI calls directly. Image loading goes through Glide: loadGlideImage picks fallback drawables
 * from the stored gender and, when a retry view is given, hands failures to handleRetryImageLoad,
 * which keeps re-arming a tap-to-retry until a load succeeds. Language helpers read
 * "Language_selected" through SharedDataFile, and changeLocale can restart at SplashScreen and
 * remove cached array keys through Cleardynamicpopulate. Static mutable fields such as MatriID and
 * str_ExURL are shared state, and ExceptionTrack reads str_ExURL when reporting.
 */
package com.melbera.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.preferences.SharedDataFile;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class Constants
{
    /**
     * Direction codes for a chat message. changeLocale also uses them as its flag:
     * MSG_FROM_PARTNER triggers the restart and MSG_FROM_SELF does nothing.
     */
    public static final int MSG_FROM_SELF = 0;
    public static final int MSG_FROM_PARTNER = 1;
    public static int current_notified_day = 0;
    /**
     * Mutable and initially empty. ExceptionTrack.TrackLog attaches its current value as a
     * Crashlytics custom key when its first extra argument is 1.
     */
    public static String str_ExURL = "";
    /**
     * Cache of the member id. Every getMemberMatriID call overwrites it from preferences, so it
     * holds the last value read rather than a live one.
     */
    public static String MatriID = "";

    /**
     * Delivery states rise in order from 0 to 3, so a later state always has a larger number.
     */
    public static final int MSG_STATUS_NOT_SENT = 0;
    public static final int MSG_STATUS_SENT = 1;
    public static final int MSG_STATUS_DELIVERED = 2;
    public static final int MSG_STATUS_READ = 3;

    public static final int TEXT_MSG_SENT = 0;
    public static final int TEXT_MSG_RECEIVED = 1;

    public static final String MY_CHATS_TAB = "MyChats";
    public static final String ONLINE_MEMBERS_TAB = "OnlineMembers";
    public static final String SINGLE_PROFILE = "SingleProfile";

    public static final String VISA = "visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String DISCOVER = "Discover";
    public static final String AMERICANEXPRESS = "AmeX";
    public static final String MAESTRO = "Maestro";
    public static final String RUPAY = "Rupay";

    //Chat Status Type
    public final static int FLAG_CHAT_DELETE = 1;
    public final static int FLAG_MESSAGE_DELETE = 2;


    /**
     * Not final, so any code may change the upload limit at runtime for every later reader.
     */
    public static int DEFAULT_IMAGE_UPLOAD_MAX_COUNT = 6;

    // Dynamic Array Filename
    public static final String DYN_ARRAY_ETHNICITY_FILENAME = "ETHNICITY_array";
    /**
     * Each of these names is a key in the shared preferences file named after the package.
     * Cleardynamicpopulate removes every one of them except DYN_ARRAY_LANGUAGE_FILENAME.
     */
    public static final String DYN_ARRAY_OCCUPATION_FILENAME = "OCCUPATION_array";
    public static final String DYN_ARRAY_RELIGION_FILENAME = "RELIGION_array";
    public static final String DYN_ARRAY_HEIGHT_FILENAME = "HEIGHT_array";
    public static final String DYN_ARRAY_MARITALSTATUS_FILENAME = "MARITALSTATUS_array";
    public static final String DYN_ARRAY_WEIGHT_FILENAME = "WEIGHT_array";
    public static final String DYN_ARRAY_PHYSICALSTATUS_FILENAME = "PHYSICALSTATUS_array";
    public static final String DYN_ARRAY_FACIALHAIR_FILENAME = "FACIALHAIR_array";
    public static final String DYN_ARRAY_FAMILYVALUES_FILENAME = "AMILYVALUES_array";
    public static final String DYN_ARRAY_NOOFCHILDREN_FILENAME = "NOOFCHILDREN_array";
    public static final String DYN_ARRAY_EDUCATION_FILENAME = "EDUCATION_array";
    public static final String DYN_ARRAY_SPOKENLANGUAGE_FILENAME = "SPOKENLANGUAGE_array";
    public static final String DYN_ARRAY_READQURAN_FILENAME = "READQURAN_array";

    public static final String DYN_ARRAY_BODYTYPE_FILENAME = "BODYTYPE_array";
    public static final String DYN_ARRAY_DOMAININFO_FILENAME = "DOMAININFO_array";
    public static final String DYN_ARRAY_WILLINGTORELOCATE_FILENAME = "WILLINGTORELOCATE_array";
    public static final String DYN_ARRAY_LIVINGSITUATION_FILENAME = "LIVINGSITUATION_array";
    public static final String DYN_ARRAY_RESIDENCYSTATUS_FILENAME = "ResidencyStatusArray";
    public static final String DYN_ARRAY_HOBBIES_FILENAME = "HOBBIES_array";
    public static final String DYN_ARRAY_NATIONALITY_FILENAME = "NATIONALITY_array";
    public static final String DYN_ARRAY_EATING_HABITS_FILENAME = "EatingHabitsArray";
    public static final String DYN_ARRAY_SMOKE_HABIT_FILENAME = "SmokeHabitsArray";
    public static final String DYN_ARRAY_DRINK_HABIT_FILENAME = "DrinkHabitsArray";
    public static final String DYN_ARRAY_SECT_FILENAME = "SectArray";
    public static final String DYN_ARRAY_BORN_REVERT_FILENAME = "BornRevertArray";
    public static final String DYN_ARRAY_ANNUAL_INCOME_FILENAME = "AnnualIncomeArray";
    public static final String DYN_ARRAY_COUNTRY_FILENAME = "CountryArray";
    public static final String DYN_ARRAY_NIQAB_FILENAME = "NIQABArray";
    public static final String DYN_ARRAY_HIJAB_FILENAME = "HIJABArray";
    public static final String DYN_ARRAY_CURRENCY_FILENAME = "CurrencyArray";
    public static final String DYN_ARRAY_PHONECODE_FILENAME = "PhoneCodeArray";
    public static final String DYN_ARRAY_LANGUAGE_FILENAME = "LANGUAGELISTArray";
    public static final String DYN_ARRAY_DEFAULTCITYLIST_FILENAME = "DefaultCityListArray";
    // Dynamic Array Filename End

    public static String getMemberMatriID() {
        // Reads the "MMMATRI" preference with "" as the default, so a member who never stored an
        // id gets an empty string, not null.
        MatriID = (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
        return MatriID;
    }

    /**
     * @param context, ivPreview, url, default(R.drawable), default(R.drawable), size
     * @return void
     */
    public static void loadGlideImage(Context context, ImageView ivPreview, String url, @DrawableRes int placeholder, @DrawableRes int error_placeholder, ImageView reloadImage, int... size) {
        // The "MMGENDER" preference decides the fallback drawable: "F" selects no_photo_male, and
        // any other value, including "", selects no_photo_female. The cast means the stored value
        // must be a String.
        String strGender = (String) SharedDataFile.sharedDataContext().getPref("MMGENDER", "");
        int default_image = 0;
        if (strGender.equals("F"))
            default_image = R.drawable.no_photo_male;
        else
            default_image = R.drawable.no_photo_female;

        RequestBuilder<Drawable> imageRequest = null;
        // A url that Config.isNullOrEmpty rejects loads the gender drawable directly, with none of
        // the placeholder, error or size options below, and no retry view is shown.
        if (!Config.getInstance().isNullOrEmpty(url)) {
            RequestOptions requestOptions = new RequestOptions();
            // A resource id of 0 means the caller gave no placeholder, so the gender default
            // stands in. The error drawable follows the same rule.
            if (placeholder != 0) {
                requestOptions.placeholder(placeholder);
            } else {
                requestOptions.placeholder(default_image);
            }

            if (error_placeholder != 0) {
                requestOptions.error(error_placeholder);
            } else {
                requestOptions.error(default_image);
            }

            // Two or more size values force a square decode of the _60sdp dimension on each side,
            // and the values themselves are not read. With zero or one value, Glide keeps its own
            // sizing.
            if (size.length > 1)
                requestOptions.override(Math.round(context.getResources().getDimension(R.dimen._60sdp)), Math.round(context.getResources().getDimension(R.dimen._60sdp)));

            if (reloadImage != null) {
                // The retry path loads with the request options
                RequestBuilder<Drawable> glideRequest = Glide.with(context.getApplicationContext())
                        .load(url).apply(requestOptions);

                // Both callbacks return false, so Glide still places the error drawable or the
                // loaded image into ivPreview. The listener only adds handling of the retry view.
                RequestListener<Drawable> imageListener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Receives the application context, so each later retry load is tied to
                        // the application lifecycle rather than to the calling screen.
                        handleRetryImageLoad(context.getApplicationContext(), ivPreview, reloadImage, url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        reloadImage.setVisibility(View.GONE);
                        return false;
                    }
                };
                glideRequest.listener(imageListener);
                glideRequest.into(ivPreview);
                // Returning here skips the final into call, because this request has already been
                // started on ivPreview.
                return;
            } else
                imageRequest = Glide.with(context).load(url).apply(requestOptions);
        } else
            imageRequest = Glide.with(context).load(default_image);
        // Both remaining branches assign imageRequest, so it is never null here.
        imageRequest.into(ivPreview);
    }

    /**
     * Shows reloadImage and arms it, so that a tap hides it and reloads url into ivPreview. A
     * failed reload calls this method again, which shows the view and installs a fresh listener,
     * so the user can retry any number of times. A success hides the view and drops the listener.
     */
    public static void handleRetryImageLoad(Context context, ImageView ivPreview, ImageView reloadImage, String url) {
        reloadImage.setVisibility(View.VISIBLE);
        reloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadImage.setVisibility(View.GONE);

                // The retry load uses no RequestOptions, so the placeholder, error drawable and
                // size override from loadGlideImage do not apply here.
                RequestBuilder<Drawable> request = Glide.with(context).load(url);
                RequestListener<Drawable> imageListener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handleRetryImageLoad(context, ivPreview, reloadImage, url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        reloadImage.setVisibility(View.GONE);
                        // Removes the retry callback after success, releasing its captured views
                        // and url.
                        reloadImage.setOnClickListener(null);
                        return false;
                    }
                };

                request.listener(imageListener);
                request.into(ivPreview);
            }
        });
    }


    public static void loadLocale() {
        try {
            // Passing MSG_FROM_SELF means changeLocale takes no action. Any exception, such as one
            // from the preference read, is swallowed.
            changeLocale(getCurrentLanguage(), MSG_FROM_SELF);
        } catch (Exception e) {
        }

    }

    public static void changeLocale(String language, int boolshownotification) {
        // Only the MSG_FROM_PARTNER flag acts. It starts SplashScreen with CLEAR_TASK and
        // NEW_TASK, so the current task is cleared and the splash starts fresh. NEW_TASK is
        // required when starting an activity from a non-activity context.
        if (boolshownotification == MSG_FROM_PARTNER) {
            Intent intent = new Intent(MmatchApplication.getContext(), SplashScreen.class);
            MmatchApplication.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // For any language other than "en", the cached array keys are removed. For "en", they
            // are kept.
            if (!language.equals("en"))
                Cleardynamicpopulate(MmatchApplication.getContext());
        }
    }

    /**
     * Removes the cached array keys from the package-named preferences through one editor. Any
     * exception is ignored, and a failure before apply leaves every key in place.
     */
    private static void Cleardynamicpopulate(Context co) {

        //Clear all values
        try {
            SharedPreferences pre = co.getSharedPreferences(co.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pre.edit();

            editor.remove(DYN_ARRAY_ETHNICITY_FILENAME);
            editor.remove(DYN_ARRAY_OCCUPATION_FILENAME);
            editor.remove(DYN_ARRAY_RELIGION_FILENAME);
            editor.remove(DYN_ARRAY_HEIGHT_FILENAME);
            editor.remove(DYN_ARRAY_MARITALSTATUS_FILENAME);
            editor.remove(DYN_ARRAY_WEIGHT_FILENAME);
            editor.remove(DYN_ARRAY_PHYSICALSTATUS_FILENAME);
            editor.remove(DYN_ARRAY_FACIALHAIR_FILENAME);
            editor.remove(DYN_ARRAY_FAMILYVALUES_FILENAME);
            editor.remove(DYN_ARRAY_NOOFCHILDREN_FILENAME);
            editor.remove(DYN_ARRAY_EDUCATION_FILENAME);
            editor.remove(DYN_ARRAY_SPOKENLANGUAGE_FILENAME);
            editor.remove(DYN_ARRAY_READQURAN_FILENAME);

            editor.remove(DYN_ARRAY_BODYTYPE_FILENAME);
            editor.remove(DYN_ARRAY_DOMAININFO_FILENAME);

            editor.remove(DYN_ARRAY_WILLINGTORELOCATE_FILENAME);
            editor.remove(DYN_ARRAY_LIVINGSITUATION_FILENAME);
            editor.remove(DYN_ARRAY_RESIDENCYSTATUS_FILENAME);

            editor.remove(DYN_ARRAY_HOBBIES_FILENAME);
            editor.remove(DYN_ARRAY_NATIONALITY_FILENAME);

            editor.remove(DYN_ARRAY_EATING_HABITS_FILENAME);
            editor.remove(DYN_ARRAY_SMOKE_HABIT_FILENAME);
            editor.remove(DYN_ARRAY_DRINK_HABIT_FILENAME);
            editor.remove(DYN_ARRAY_SECT_FILENAME);
            editor.remove(DYN_ARRAY_BORN_REVERT_FILENAME);

            editor.remove(DYN_ARRAY_ANNUAL_INCOME_FILENAME);
            editor.remove(DYN_ARRAY_COUNTRY_FILENAME);
            editor.remove(DYN_ARRAY_NIQAB_FILENAME);
            editor.remove(DYN_ARRAY_HIJAB_FILENAME);
            editor.remove(DYN_ARRAY_CURRENCY_FILENAME);
            editor.remove(DYN_ARRAY_PHONECODE_FILENAME);
            editor.remove(DYN_ARRAY_DEFAULTCITYLIST_FILENAME);
            // apply updates the in-memory preferences at once and writes them to disk
            // asynchronously.
            editor.apply();

        } catch (Exception ignored) {
        }
    }

    public static String getCurrentLanguage() {

        // "en" is the fallback when no language has been chosen.
        String result = (String) SharedDataFile.sharedDataContext().getPref("Language_selected", "en");
        return result;
    }

    /**
     * Maps the stored code case-insensitively: "in" or "IN" gives "bah", "en" gives "eng", and any
     * other code, such as "ar", is returned unchanged.
     */
    public static String checkLanguage() {
        String currentlanguage = getCurrentLanguage();
        if (currentlanguage.equalsIgnoreCase("in")) {
            return "bah";
        } else if (currentlanguage.equalsIgnoreCase("en")) {
            return "eng";
        }
        return currentlanguage;
    }

    public static Spanned fromAppHtml(String html) {
        Spanned result;
        // From API 24, the flagged overload is used with FROM_HTML_MODE_LEGACY, which keeps the
        // older handling of block elements. Earlier versions only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    public static void CallViewprofile(Context context, ViewProfileparcelData viewProfileparcelData, boolean isfromnotiChat, int which_screen) {
    }

}
