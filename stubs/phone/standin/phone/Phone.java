/*
 * Stand-in for the phone's start: Android creates the content providers that the manifest declares
 * (FirebaseInitProvider, FacebookInitProvider, FileProvider) before the app runs, which Robolectric
 * leaves undone; this creates them, puts a SIM card in (operator, country) and a front camera, and brings up the
 * stand-in back end as at its start. The phone driver and the tests call it before they open the app's first screen.
 */
package standin.phone;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.Config;
import java.net.URLEncoder;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.BackendServer;

public final class Phone {
  private Phone() {}

  @SuppressWarnings("unchecked")
  public static void start() throws Exception {
    // a fresh phone: no folders or broadcast receivers of an earlier test's app in the libraries' statics
    ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    BackendServer.startShared();
    BackendServer.reset(); // the back end as at its start, whatever ran before in this JVM
    insertSim(RuntimeEnvironment.getApplication());
    // Each screen has a TelephonyManager of its own, and each sees the same SIM.
    RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityPreCreated(Activity activity, Bundle state) { insertSim(activity); }
      @Override public void onActivityCreated(Activity activity, Bundle state) {}
      @Override public void onActivityStarted(Activity activity) {}
      @Override public void onActivityResumed(Activity activity) {}
      @Override public void onActivityPaused(Activity activity) {}
      @Override public void onActivityStopped(Activity activity) {}
      @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
      @Override public void onActivityDestroyed(Activity activity) {}
    });
    // The front camera, whose hardware finds faces in what it sees (the phone driver's camera step)
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    front.orientation = 270;
    ShadowCamera.addCameraInfo(0, front);
    Camera camera = Camera.open(0);
    camera.getParameters().set("max-num-detected-faces-hw", "1");
    camera.release();
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    ProviderInfo[] providers = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
        PackageManager.GET_PROVIDERS).providers;
    for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
      Robolectric.buildContentProvider((Class) Class.forName(p.name)).create(p);
    }
  }

  /**
   * The phone as an earlier start and log in of the app left it: the member as the app saves them (member id and
   * encrypted password) and the language chosen on the first start; the lists that the first start saved, this start
   * fetches again.
   */
  public static void savedMember(String id, String password) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    StoreSharedPrefData prefs = StoreSharedPrefData.INSTANCE;
    prefs.savePrefValue("MMMATRI", id, app);
    prefs.savePrefValue("MMPASSWORD", URLEncoder.encode(Config.getInstance().encryptCredentials(password), "UTF-8"), app);
    prefs.savePrefValue("Language_Banner_Show", 1, app);
    SharedDataFile.sharedDataContext().savePref("Language_selected_Position", "1"); // the first start's language page: English
    SharedDataFile.sharedDataContext().savePref("Language_selected", "en");
  }

  /** Opens the launcher screen, as the phone starts the app, and gives the first screen that it starts. */
  public static Intent launch() throws Exception {
    Robolectric.buildActivity(SplashScreen.class).setup();
    return nextScreen();
  }

  /** Runs the main thread until the app starts a screen, and gives that screen's intent. */
  public static Intent nextScreen() throws Exception {
    Intent[] next = new Intent[1];
    waitFor(() -> next[0] != null || (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Runs the main thread (and gives the back end's answers time to come) until done holds; fails after 20 s (the app's first start in a JVM is slow). */
  public static void waitFor(BooleanSupplier done) throws Exception {
    boolean held = done.getAsBoolean();
    for (int i = 0; i < 800 && !held; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
      held = done.getAsBoolean();
    }
    if (!held) throw new AssertionError("timed out");
  }

  /** Posts a form to the back end as another phone would (another member's like or log in), and gives its answer. */
  public static String post(String url, String... form) throws Exception {
    FormBody.Builder body = new FormBody.Builder();
    for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
    try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
      return answer.body().string();
    }
  }

  private static void insertSim(Context context) {
    ShadowTelephonyManager sim = Shadow.extract(context.getSystemService(TelephonyManager.class));
    sim.setSimOperatorName("Local Mobile");
    sim.setSimCountryIso("ae");
    sim.setNetworkOperator("42402");
  }
}
