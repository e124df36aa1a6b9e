package com.melbera.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import com.melbera.view.safematrimony.SafeMatrimonyNew;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.view.login.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Settings: log out, delete profile, web pages, safety centre, for a logged-in seeded member. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
    Phone.savedMember("100001", "welcome123");
  }

  @Test
  public void logoutClearsMemberAndStartShowsLogin() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_Account).performClick();
    idle();
    settings.findViewById(R.id.accountLogout).performClick();
    idle();
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMPASSWORD", "", app));
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    assertEquals(LoginActivity.class.getName(), nextScreen(SplashScreen.class));
  }

  @Test
  public void deleteProfileNeedsAReasonThenTheMemberCanNoLongerLogIn() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_Account).performClick();
    idle();
    settings.findViewById(R.id.textView_Delete).performClick();
    idle();
    DeleteFragment.Companion.setSelectedOption("");
    settings.findViewById(R.id.deleteSubmit).performClick();
    idle();
    assertTrue(settings.getSupportFragmentManager().findFragmentByTag("DELETE") instanceof DeleteFragment);
    // the options' codes are hidden strings: the description page is opened as a chosen option opens it
    ((DeleteFragment) settings.getSupportFragmentManager().findFragmentByTag("DELETE")).goToDescriptionPage("2");
    idle();
    settings.findViewById(R.id.btn_reason_Submit).performClick();
    idle();
    assertEquals("100001", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    ((EditText) settings.findViewById(R.id.et_Reason_Detail)).setText("I met someone through this app, thank you");
    settings.findViewById(R.id.btn_reason_Submit).performClick();
    for (int i = 0; i < 100 && !"".equals(StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app)); i++) idle();
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    Phone.savedMember("100001", "welcome123");
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    assertEquals(LoginActivity.class.getName(), nextScreen(SplashScreen.class));
  }

  @Test
  public void webPagesLoadTheirUrl() throws Exception {
    assertEquals("https://api.companyapp.example/privacy.php?APPTYPE=117", loadedUrl(new Intent(app, WebViewActivity.class).putExtra("from", 2)));
    assertEquals("https://api.companyapp.example/pay.php", loadedUrl(new Intent(app, WebViewActivity.class).putExtra("from", 3).putExtra("PAYTERMSURL", "https://api.companyapp.example/pay.php")));
  }

  @Test
  public void safetyHelplineStartsADial() throws Exception {
    SafeMatrimonyNew safe = Robolectric.buildActivity(SafeMatrimonyNew.class).setup().get();
    safe.findViewById(R.id.safe_call).performClick();
    idle();
    Intent dial = shadowOf(safe).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel", dial.getData().getScheme());
  }

  private String loadedUrl(Intent i) {
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
    return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
  }

  static void idle() throws Exception {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
  }

  /** Opens the activity and returns the class of the first screen it starts. */
  static String nextScreen(Class<? extends android.app.Activity> start) throws Exception {
    Robolectric.buildActivity(start).setup();
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) return next.getComponent().getClassName();
      Thread.sleep(25);
    }
    return null;
  }
}
