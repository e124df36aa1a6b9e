/*
 * Stand-in for what makes the JVM look like the phone to the app, set before the app starts:
 * - a real device always has a Settings.Secure.ANDROID_ID, which Robolectric leaves unset (the app
 *   reads it in MmatchApplication.onCreate);
 * - on Android's VM ("Dalvik") Retrofit hands the back end's answers to the main thread, as the
 *   screens expect; on the JVM it would answer on OkHttp's threads, so its platform is chosen as on
 *   the phone (the VM name is set only while Retrofit picks it).
 */
package standin.phone;

import android.provider.Settings;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class PhoneIdentity implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, PhoneIdentity.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }
}
