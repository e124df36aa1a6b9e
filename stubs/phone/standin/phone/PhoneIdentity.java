/*
 * Stand-in for the phone's identity: a real device always has a Settings.Secure.ANDROID_ID, which
 * Robolectric leaves unset. This Robolectric plugin gives every run one before the app starts (the
 * app reads it in MmatchApplication.onCreate).
 */
package standin.phone;

import android.provider.Settings;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

public class PhoneIdentity implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
  }
}
