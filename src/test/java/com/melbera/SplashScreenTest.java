/*
 * Checks where the app goes on launch. Phone.launch() returns the intent of the first screen
 * started: LoginActivity when no member is stored, and HomeScreenNew once member 100001 is saved
 * with its password.
 */
package com.melbera;

import static org.junit.Assert.assertEquals;

import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.login.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.phone.Phone;

/** The start: SplashScreen routes as the stored member and the back end's answer decide. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
  @Before
  public void setUp() throws Exception {
    Phone.start();
  }

  @Test
  public void freshPhoneGoesToLogin() throws Exception {
    assertEquals(LoginActivity.class.getName(), Phone.launch().getComponent().getClassName());
  }

  @Test
  public void savedMemberWithCompleteProfileGoesHome() throws Exception {
    // Saving the member before launch is the only thing that changes the route.
    Phone.savedMember("100001", "welcome123");
    assertEquals(HomeScreenNew.class.getName(), Phone.launch().getComponent().getClassName());
  }
}
