/*
 * Application subclass whose onCreate records itself and the application context in static fields,
 * builds a URL-encoded device id, creates the socket handler that every socket method here
 * delegates to, resets the StrictMode VM policy and starts install-attribution tracking. Socket
 * calls, getContext and DeviceDetail therefore depend on onCreate having run first. Static helpers
 * handle logout, the soft keyboard, snackbars, a signing-key hash, the current date-time string
 * and joining a list. An inner uncaught-exception handler schedules an activity to relaunch and
 * then ends the process, with repeat crashes throttled through the shared currentMillis field.
 */
package com.melbera.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.material.snackbar.Snackbar;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.model.socket.SocketEmitter;
import com.melbera.model.socket.SocketHandler;
import com.melbera.view.editprofile.EditProfileActivity;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.login.LoginActivity;


import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;


public class MmatchApplication extends Application {
    /**
     * Time of the last crash the handler acted on; 0 means none yet, and the inner handler reads
     * and writes it to throttle repeats.
     */
    private long currentMillis = 0;
    public long chatServerTS = 0;
    public long chatServerTSDiff = 0;
    /**
     * Set in onCreate to the URL-encoded device id; null until then.
     */
    public static String DeviceDetail;
    /**
     * One static mutable list shared by every caller in the process.
     */
    public static List<String> selectedItems = new ArrayList<String>();
    private SocketHandler mSocketHandler;

    private static MmatchApplication instance = null;

    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();
    private static Context context;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    static {
        // Touch these appcompat classes so their static state is initialised early
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        boolean vectorsFromResources = VectorEnabledTintResources.isCompatVectorFromResourcesEnabled();
    }

    /**
     * Once onCreate has assigned instance, this returns the object the framework created.
     */
    public static MmatchApplication getInstance() {
        if (instance == null) {
            instance = new MmatchApplication();
        }
        return instance;
    }

    public static String getMatriID() {
        return (String) SharedDataFile.sharedDataContext().getPref("MMMATRI", "");
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static void callPaymentPromo(Activity Caller, String FeatureDescr, String Function, int... IntValue) {
    }


    /**
     * Each element is followed by the separator, so a separator also trails the last item:
     * ["a","b"] with "," gives "a,b,". A null or empty list returns the literal "0".
     */
    public static String appendArrayList(List<String> stringArrayList, String separator) {

        StringBuilder stringBuilder = new StringBuilder();

        if (stringArrayList != null) {
            if (stringArrayList.size() > 0) {
                int size = stringArrayList.size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append(stringArrayList.get(i));
                    stringBuilder.append(separator);
                }
                return stringBuilder.toString();
            } else {
                return "0";
            }
        }

        return "0";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept statically so getContext can reach the application context without an Activity;
        // getContext returns null before this runs.
        context = getApplicationContext();
        instance = this;
        DeviceDetail = Config.getInstance().UrlEncode(
                Config.getInstance().getDeviceId(getApplicationContext()).toString());
        // Must exist before any emitSocket, connectSocket or other socket call, since those
        // dereference it.
        mSocketHandler = new SocketHandler(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with nothing enabled produces an empty policy, so this replaces any VM policy
        // detection with none.
        StrictMode.setVmPolicy(builder.build());
        appsflyerInstallTrack();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Holds the activity class to launch after a crash; the throttle state lives in the outer
     * object, so every handler instance shares one window.
     */
    public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {

        private final Context myContext;
        private final Class<?> myActivityClass;

        public MyExceptionHandler(Context context, Class<?> c) {
            myContext = context;
            myActivityClass = c;
        }

        public void uncaughtException(Thread thread, Throwable exception) {
            // With a handled crash at time T, one at T+30000 fails the check and returns without
            // exiting, while one at T+61000 is handled.
            if (currentMillis == 0) {
                handleExceptione(exception);
            } else {
                if (currentMillis + 60000 < System.currentTimeMillis()) {
                    // errors repeating within a minute of the last one are ignored
                    handleExceptione(exception);
                }
            }
        }

        private void handleExceptione(Throwable exception) {
            // Stamped first, so the one-minute window starts at this crash.
            currentMillis = System.currentTimeMillis();
            StringWriter stackTrace = new StringWriter();
            exception.printStackTrace(new PrintWriter(stackTrace));

            Intent intent = new Intent(getContext(),
                    myActivityClass);
            // Lets the relaunched activity tell a crash restart from a normal start.
            intent.putExtra("FromCrash", true);

            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
            // replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    MmatchApplication.this.getBaseContext(), 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            //Following code will restart your application right away

            AlarmManager mgr = (AlarmManager) MmatchApplication.this.getSystemService(Context
                    .ALARM_SERVICE);
            if (null != mgr) {
                // Scheduled one millisecond ahead so the alarm, not this doomed process, starts
                // the activity.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1,
                        pendingIntent);
            }
            ExceptionTrack.getInstance().TrackLog(exception, 1);
            // Ends the process after logging; the alarm set above brings the activity back.
            System.exit(0);
        }
    }

    public void emitSocket(String pEvent, JSONObject pArgs) {
        mSocketHandler.emitSocket(pEvent, pArgs);
    }

    public void connectSocket() {
        mSocketHandler.connect();
    }

    public void disconnectSocket() {
        mSocketHandler.disconnect();
    }

    public void resetSocketConnectState() {
        mSocketHandler.resetSocketConnectState();
    }

    public void setSocketCallback(SocketHandler.SocketCallback pCallback) {
        mSocketHandler.setCallback(pCallback);
    }

    public static void logoutUser(Context context, int intValue) {
        // Works on the preferences file named after the package, in private mode; apply writes the
        // removals in memory at once and to disk in the background.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor = prefs.edit();
        preferenceEditor.remove("MMTOKEN");
        preferenceEditor.remove("MMENC");
        preferenceEditor.remove("MMMATRI");
        preferenceEditor.remove("MMGENDER");
        preferenceEditor.remove("MMNAME");
        preferenceEditor.remove("PHOTOAVAILABLECOUNT");
        preferenceEditor.remove("MMPHOTO");
        preferenceEditor.remove("MMPASSWORD");
        preferenceEditor.remove("fbUserId");
        preferenceEditor.remove("fbToken");
        preferenceEditor.remove("PROFILECOUNT");
        preferenceEditor.remove("SKIP_TAKESELFIE");
        preferenceEditor.remove("SKIP_ADDMOREPHOTO");
        preferenceEditor.remove("availablePhotoCount");
        preferenceEditor.remove("TAKESELFIESTATUS");
        preferenceEditor.remove("PPSELFIELIMIT");
        preferenceEditor.remove("REWARDCHAT");
        preferenceEditor.remove("LIVENESSFLAG");
        preferenceEditor.remove("FACEDETECTIONFLAG");
        preferenceEditor.remove("LOGIN_COUNT");

        //MISSED CALL FEATURE FLAG
        preferenceEditor.remove("MISSEDCALLFLAG");
        preferenceEditor.remove("MISSEDCALLTOLLFREE");

        //Payment Visit
        preferenceEditor.remove("PAYMENTVISITFLAG");
        preferenceEditor.remove("PPACTIONLIMIT");
        preferenceEditor.remove("PPFEATUREACTIONLIMIT");
        preferenceEditor.remove("PPACTIONCOUNT");
        preferenceEditor.remove("TSACTIONCOUNT");
        preferenceEditor.remove("SKIPACTIONCOUNT");
        preferenceEditor.remove("SELFIEBANNERTYPE");
        preferenceEditor.remove("Phone_Client_Validation");

        //Daily Like
        preferenceEditor.remove("RATINGLIKELIMIT");
        preferenceEditor.remove("RATINGLIKECOUNT");
        preferenceEditor.remove("LIKESTARTEDDATE");

        //In app Rating
        preferenceEditor.remove("RATINGACTIONLIMIT");
        preferenceEditor.remove("RATINGACTIONCOUNT");
        preferenceEditor.remove("RATINGFORCEDPOPUPSTARTDATE");
        preferenceEditor.remove("FORCEDPOPUPLIKELIMIT");
        preferenceEditor.remove("FORCEDPOPUPLIKECOUNT");
        preferenceEditor.remove("RATINGFORCEDPOPUPDAYLIMIT");
        preferenceEditor.remove("FIVESTARRATING");
        preferenceEditor.remove("RATINGDAYLIMIT");
        preferenceEditor.remove("RATINGPNPROFILESWIPELIMIT");
        preferenceEditor.remove("CONTINUESSUPERCHATDAYLIMIT");
        preferenceEditor.remove("REWARDCHATLIMIT");
        preferenceEditor.remove("REWARDCHATSTART");

        //Mutual Match Rating
        preferenceEditor.remove("RATINGMUTUALMATCHLIMIT");
        preferenceEditor.remove("RATINGMUTUALCOUNT");
        preferenceEditor.remove("MUTUALSTARTEDDATE");
        preferenceEditor.remove("MUTUALRATINGPOPUP");
        preferenceEditor.remove("MUTUALMATCH_ID1");
        preferenceEditor.remove("MUTUALMATCH_ID2");

        //Continues Super Chat
        preferenceEditor.remove("CONTINUESSUPERCHATSTARTEDDATE");
        preferenceEditor.remove("CONTINUESSUPERCHATFLAG");
        preferenceEditor.remove("CONTINUESSUPERCHATDAYCOUNT");

        // Rating
        preferenceEditor.remove("RATINGHOLDSTARTDATE");
        preferenceEditor.remove("DAYSUPERCHATID");

        preferenceEditor.apply();

        // Static screen state outlives the preferences, so it is reset by hand for the next login.
        HomeScreenNew.firstLogin = false;
        EditProfileActivity.photoApiPhotoCount = 0;

        // Only 0 opens the login screen; the combined flags clear the existing task so Back cannot
        // return to signed-in screens. Any other value only clears data and signs out the socket.
        if (intValue == 0) {
            Intent i = new Intent(context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }
        // The socket sign-out runs only for an Activity context, because the application object is
        // reached through it.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                MmatchApplication application = (MmatchApplication) activity.getApplication();
                // Emitted before disconnecting so the event goes out while the connection is still
                // open.
                application.emitSocket("Logout", SocketEmitter.getLogoutObject());
                application.disconnectSocket();
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            if (intValue == 0) {
                activity.finish();
            }
        }
    }

    public static void showSnackBar(Context Caller, View CallerView, String Message) {

        // Snackbar.make searches upward from CallerView for a suitable parent to show in, for the
        // short duration.
        Snackbar snackbar = Snackbar
                .make(CallerView, Message, Snackbar.LENGTH_SHORT);
        snackbar.show();

    }

    public static String printKeyHash(Activity context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest

            String packageName = context.getApplicationContext().getPackageName();

            //Retrieving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;

            for (Signature signature : signatures) {

                // "SHA" is the standard Java name for SHA-1.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");

                messageDigest.update(signature.toByteArray());

                // Overwritten on every pass, so with several signatures the hash of the last one
                // is returned. Base64.DEFAULT wraps lines, so the string ends with a newline.
                key = new String(Base64.encode(messageDigest.digest(), Base64.DEFAULT));

            }
        } catch (PackageManager.NameNotFoundException e1) {

        } catch (NoSuchAlgorithmException e) {

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        // Null when the package lookup or digest fails, or when there are no signatures.
        return key;
    }

    public static void keyPadClose(Activity activity) {
        try {
            // With nothing focused there is no window token to use, so the keyboard is left as it
            // is.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public static String getCurrentDateTime(String pattern)
    {
        // Uses the default time zone, so the result is local time.
        Calendar c = Calendar.getInstance();
        Date fromDate = c.getTime();
        // The English locale keeps month and day names in English whatever the device language; an
        // invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat sourceFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String formattedDate = sourceFormat.format(fromDate);
        return formattedDate;
    }



    private void appsflyerInstallTrack() {
        // Every callback has an empty body, so attribution results and failures are received and
        // then dropped.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };
        // set AF_DEV_KEY
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, getApplicationContext());
        // ISO 4217 currency code attached to revenue events reported through this library.
        AppsFlyerLib.getInstance().setCurrencyCode("INR");

        // Device identifiers are switched off before start so they are not collected when tracking
        // begins.
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        // The application context of an Application is that same object, so the cast holds; start
        // must follow init.
        AppsFlyerLib.getInstance().start((MmatchApplication) getApplicationContext());
    }
}
