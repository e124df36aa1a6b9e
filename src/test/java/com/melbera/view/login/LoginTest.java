/*
 * Drives RegistrationActivity and LoginActivity through log in, sign up, password reset, the terms
 * link, language choice and the social sign-in. Member data is held by BackendServer. Most steps
 * type into the screen's fields and then call the view model methods a tap reaches;
 * waitForNextScreen reports which activity, if any, the answer started. The screen field holds the
 * RegistrationActivity last built by openRegistration, so type, submit and every binding check act
 * on that instance. Progress within the registration screen is read from the page name in
 * RegistrationActivity.Companion rather than from a started activity.
 */
package com.melbera.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.util.Config;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.registration.RegistrationActivity;
import com.melbera.view.settings.WebViewActivity;
import com.melbera.view.usableprofilereg.UsableProfileRegActivity;
import com.melbera.viewmodel.registration.RegisterViewModel;
import java.net.URLEncoder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/**
 * Log in, sign up, forgot password, terms links and language on the app's own screens, against the stand-in
 * back end. The e-mail and name checks of ConstantsNew.commonValidation match a hidden ("") pattern, so those
 * steps are sent through the screen's view model (RegisterViewModel) as the screen would send them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /**
   * Set by openRegistration, which enterEmail calls. type and submit fail with a null pointer if
   * neither has run in the test.
   */
  private RegistrationActivity screen;

  @Before
  public void setUp() throws Exception {
    Phone.start();
  }

  @Test
  public void rightPasswordOpensMembersPage() throws Exception {
    enterEmail("aisha@mail.example");
    // A known e-mail moves the page to enterPassword; an unknown one gives createPassword, as in
    // signUpWithNewEmail.
    assertEquals("enterPassword", RegistrationActivity.Companion.getBasicRegPage());
    type(R.id.regField1PwdEt, "welcome123");
    assertEquals(HomeScreenNew.class.getName(), submit());
  }

  @Test
  public void wrongPasswordShowsTheError() throws Exception {
    enterEmail("aisha@mail.example");
    type(R.id.regField1PwdEt, "wrong999");
    // null means no activity started within the wait, so the screen stayed to show its error.
    assertEquals(null, submit());
    assertEquals(View.VISIBLE, screen.mBinding.errorNote.getVisibility());
    assertFalse(screen.mBinding.errorNote.getText().toString().isEmpty());
  }

  @Test
  public void emptyFieldsAreRefusedByTheScreen() throws Exception {
    // Checks the order of refusals: with nothing entered the e-mail error shows, and once the
    // e-mail is checked an empty password gives the password error.
    openRegistration("Email");
    assertEquals(null, submit());
    assertEquals(screen.getString(R.string.emailEmptyError), screen.mBinding.errorNote.getText().toString());
    enterEmail("aisha@mail.example");
    assertEquals(null, submit());
    assertEquals(screen.getString(R.string.pwdFieldEmptyErr), screen.mBinding.errorNote.getText().toString());
  }

  @Test
  public void signUpWithNewEmail() throws Exception {
    enterEmail("zoe.new@mail.example");
    assertEquals("createPassword", RegistrationActivity.Companion.getBasicRegPage());
    type(R.id.regField1PwdEt, "secret77");
    assertEquals(null, submit());
    assertEquals("regOnePage", RegistrationActivity.Companion.getBasicRegPage());
    // The chosen password must not appear as a value in the app's preferences stored under the
    // package name.
    assertFalse(screen.getSharedPreferences(screen.getPackageName(), 0).getAll().containsValue("secret77"));
    RegisterViewModel vm = screen.mBinding.getViewmodel();
    // Chooses female through clickAction with the gender view.
    vm.clickAction(screen.mBinding.regFieldGenderFemale);
    // The new member's id, saved under MMMATRI by the sign-up step, is what the first registration
    // page call is sent with.
    String matriId = (String) StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", screen);
    vm.regOnePageApiCall(matriId, "Zoe", "F", "14", "02", "1996");
    String next = waitForNextScreen();
    // Any screen other than RegistrationActivity counts as moving on.
    assertFalse(next == null || next.equals(RegistrationActivity.class.getName()));
  }

  @Test
  public void forgotPasswordWithPin() throws Exception {
    enterEmail("aisha@mail.example");
    screen.mBinding.getViewmodel().clickAction(screen.mBinding.resetPwd);
    assertEquals("resetPasswordEnterEmail", RegistrationActivity.Companion.getBasicRegPage());
    type(R.id.regField1Et, "aisha@mail.example");
    submit(); // saves the e-mail; the hidden e-mail pattern then stops the screen's own call
    // Sends the reset request as the screen would, with the e-mail encrypted and URL-encoded by
    // enc. The wait after it lets the answer switch the page.
    screen.mBinding.getViewmodel().resetPasswordRequestApiCall(enc("aisha@mail.example"), "1");
    waitForNextScreen();
    assertEquals("resetPasswordEnterCode", RegistrationActivity.Companion.getBasicRegPage());
    // A code the back end did not issue keeps the page on resetPasswordEnterCode and shows the
    // error note.
    type(R.id.regField1Et, "0000000");
    submit();
    assertEquals("resetPasswordEnterCode", RegistrationActivity.Companion.getBasicRegPage());
    assertEquals(View.VISIBLE, screen.mBinding.errorNote.getVisibility());
    // BackendServer.lastCode gives the code issued by the reset request, which moves the page to
    // resetPassword.
    type(R.id.regField1Et, BackendServer.lastCode());
    submit();
    assertEquals("resetPassword", RegistrationActivity.Companion.getBasicRegPage());
    type(R.id.regField1PwdEt, "newpass42");
    type(R.id.regField2PwdEt, "newpass42");
    submit();
    assertEquals("resetPasswordSuccess", RegistrationActivity.Companion.getBasicRegPage());
    // After the reset, the same screen takes the new password and logs in, landing on
    // HomeScreenNew.
    type(R.id.regField1PwdEt, "newpass42");
    assertEquals(HomeScreenNew.class.getName(), submit());
  }

  @Test
  public void termsAndPrivacyOpenWebView() throws Exception {
    LoginActivity login = openLogin();
    login.mViewModel.clickAction(login.findViewById(R.id.terms_condition));
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    // The default of 0 differs from the expected 1, so a missing extra fails the check.
    assertEquals(1, next.getIntExtra("from", 0));
  }

  @Test
  public void languageChoiceIsSaved() throws Exception {
    LoginActivity login = openLogin();
    // The choice is checked only after the continue tap: position "4", language "fr" and a banner
    // flag of 1.
    login.ChangeLanguage("4");
    login.mViewModel.clickAction(login.findViewById(R.id.tv_Language_Continue));
    assertEquals("4", SharedDataFile.sharedDataContext().getPref("Language_selected_Position", ""));
    assertEquals("fr", SharedDataFile.sharedDataContext().getPref("Language_selected", ""));
    assertEquals(1, StoreSharedPrefData.INSTANCE.getPref("Language_Banner_Show", 0, login));
  }

  @Test
  public void facebookNewAccountCompletesBasicDetailsThenSignsInAgain() throws Exception {
    // Gives the device an account with an id, a name and an e-mail, which the sign-in tap picks
    // up.
    com.facebook.internal.DeviceAccount.set("fb-5550001", "Zed Fb", "zed.fb@mail.example");
    LoginActivity login = openLogin();
    login.mViewModel.clickAction(login.findViewById(R.id.textView_FaceBook));
    assertEquals(RegistrationActivity.class.getName(), waitForNextScreen());
    // Starting an activity only records its intent, so the registration screen is built here with
    // LoginVia set to Facebook.
    openRegistration("Facebook");
    // Name and e-mail come pre-filled from the device account.
    assertEquals("Zed Fb", screen.mBinding.regField1Et.getText().toString());
    assertEquals("zed.fb@mail.example", screen.mBinding.regField3Et.getText().toString());
    // REG_FB_BASIC_DETAIL, then FB_LOGIN: the new member goes on to the profile questions
    screen.mBinding.getViewmodel().regOnePageFacebookApiCall("", "Zed Fb", "M", "09", "07", "1994", enc("zed.fb@mail.example"));
    assertEquals(UsableProfileRegActivity.class.getName(), waitForNextScreen());
    // signing in again: the known account lands on its page, not on basic details
    login = openLogin();
    login.mViewModel.clickAction(login.findViewById(R.id.textView_FaceBook));
    String next = waitForNextScreen();
    assertFalse(next == null || next.equals(RegistrationActivity.class.getName()));
  }

  @Test
  public void facebookBasicDetailsWithNoDateOfBirthStayWithTheErrorNote() throws Exception {
    com.facebook.internal.DeviceAccount.set("fb-5550002", "Yan Fb", "yan.fb@mail.example");
    openRegistration("Facebook");
    // With no date of birth entered, submitting starts nothing and the screen stays open.
    assertEquals(null, submit());
    assertFalse(screen.isFinishing());
    assertEquals(View.VISIBLE, screen.mBinding.errorNote.getVisibility());
    assertEquals(screen.getString(R.string.errorNote), screen.mBinding.errorNote.getText().toString());
  }

  // ---- helpers

  /** From the app's start on a fresh phone (SplashScreen fetches the lists) to the login screen. */
  private LoginActivity openLogin() throws Exception {
    // On a phone with no saved member the splash goes to LoginActivity. The login screen is then
    // built here, since the start was only recorded.
    Robolectric.buildActivity(SplashScreen.class).setup();
    assertEquals(LoginActivity.class.getName(), waitForNextScreen());
    return Robolectric.buildActivity(LoginActivity.class).setup().get();
  }

  /** RegistrationActivity as LoginActivity opens it ("continue with e-mail", or with Facebook for a new account). */
  private void openRegistration(String via) {
    // LoginVia selects the flow; the tests use "Email" and "Facebook".
    Intent open = new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class).putExtra("LoginVia", via);
    screen = Robolectric.buildActivity(RegistrationActivity.class, open).setup().get();
  }

  private void enterEmail(String email) throws Exception {
    openRegistration("Email");
    type(R.id.regField1Et, email);
    // The e-mail check is sent through the view model with the encoded address. The wait lets its
    // answer arrive and set the next page.
    screen.mBinding.getViewmodel().regCheckEmailApiCall(enc(email));
    waitForNextScreen();
  }

  private static String enc(String s) throws Exception {
    // Credentials are encrypted by Config and then URL-encoded so they fit in a form value.
    return URLEncoder.encode(Config.getInstance().encryptCredentials(s), "UTF-8");
  }

  private void type(int id, String text) {
    ((android.widget.EditText) screen.findViewById(id)).setText(text);
  }

  /** Taps the screen's submit button and returns the next screen started (or null). */
  private String submit() throws Exception {
    // Passes the submit view to the view model's clickAction.
    screen.mBinding.getViewmodel().clickAction(screen.mBinding.regEmailSubmit);
    return waitForNextScreen();
  }

  /** Waits for the back end's answer; returns the class of the next screen started, or null. */
  private String waitForNextScreen() throws Exception {
    // Up to 60 rounds of idling and 25 ms sleeps, about 1.5 s, before giving up with null. Each
    // round checks for one started activity and returns the first one found.
    for (int i = 0; i < 60; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null) return next.getComponent().getClassName();
      Thread.sleep(25);
    }
    return null;
  }
}
