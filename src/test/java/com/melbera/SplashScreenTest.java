package com.melbera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.login.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** The start: SplashScreen routes as the stored member and the back end's answer decide. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
  }

  @Test
  public void freshPhoneGoesToLogin() throws Exception {
    assertEquals(LoginActivity.class.getName(), nextScreen());
  }

  @Test
  public void savedMemberWithCompleteProfileGoesHome() throws Exception {
    Phone.savedMember("100001", "welcome123");
    assertEquals(HomeScreenNew.class.getName(), nextScreen());
  }

  /** Opens the launcher and returns the class of the first screen it starts. */
  private String nextScreen() throws Exception {
    Robolectric.buildActivity(SplashScreen.class).setup();
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) return next.getComponent().getClassName();
      Thread.sleep(25);
    }
    return null;
  }
}
