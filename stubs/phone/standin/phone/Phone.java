/*
 * Stand-in for the phone's start: Android creates the content providers that the manifest declares
 * (FirebaseInitProvider, FacebookInitProvider, FileProvider) before the app runs, which Robolectric
 * leaves undone; this creates them, puts a SIM card in (operator, country), and brings up the
 * stand-in back end. The phone driver and the tests call it before they open the app's first screen.
 */
package standin.phone;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelephonyManager;
import standin.backend.BackendServer;

public final class Phone {
  private Phone() {}

  @SuppressWarnings("unchecked")
  public static void start() throws Exception {
    BackendServer.startShared();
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
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    ProviderInfo[] providers = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
        PackageManager.GET_PROVIDERS).providers;
    for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) {
      Robolectric.buildContentProvider((Class) Class.forName(p.name)).create(p);
    }
  }

  private static void insertSim(Context context) {
    ShadowTelephonyManager sim = Shadow.extract(context.getSystemService(TelephonyManager.class));
    sim.setSimOperatorName("Local Mobile");
    sim.setSimCountryIso("ae");
    sim.setNetworkOperator("42402");
  }
}
