package com.melbera.view.usableprofilereg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melbera.R;
import com.melbera.model.api.ConstantsNew;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.photo.PhotoActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** The profile questions and the phone verification (OTP, SMS, missed call) on UsableProfileRegActivity. */
@RunWith(RobolectricTestRunner.class)
public class UsableProfileTest {
  private static final ConstantsNew.Companion PAGES = ConstantsNew.Companion;
  private final Application app = RuntimeEnvironment.getApplication();
  private ActivityController<UsableProfileRegActivity> controller;
  private UsableProfileRegActivity page;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    // a new app process: the page's statics as at its start (an earlier test's page was never destroyed)
    UsableProfileRegActivity.Companion.setMatchesState(false);
    UsableProfileRegActivity.Companion.setEditState(false);
    Phone.savedMember("100001", "welcome123");
    // the app's start on a phone that has not fetched the lists yet: they are fetched, then the member logged in
    Phone.launch();
  }

  @Test
  public void questionsAreAnsweredPageByPageUpToThePhotoPage() throws Exception {
    // The profession and current-location answers are built by a branch chosen on a hidden ("") string
    // (UsableProfileRegViewModel.usableRegSubmitApiCall), so those two pages are not answered here.
    answer(PAGES.getHeightField(), PAGES.getMaritalStatus(), PAGES.getHalalField(), PAGES.getAlcoholField(),
        PAGES.getSmokeField(), PAGES.getSectField(), PAGES.getEducationField(), PAGES.getProfessionField());
    answer(PAGES.getResidentStatus(), PAGES.getEthnicity(), PAGES.getCountryFrom(), PAGES.getPracticeReligion(),
        PAGES.getPrayerFrequency(), null);
    assertEquals(PhotoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void residenceIsSearchedOnTheBackEnd() throws Exception {
    open(PAGES.getCurrentLocation());
    page.mBinding.searchEt.setText("man");
    Phone.waitFor(() -> page.mBinding.usableRegListView.getAdapter() != null);
    assertEquals(1, page.mBinding.usableRegListView.getAdapter().getItemCount());
    page.mBinding.searchEt.setText("zzq");
    Phone.waitFor(() -> page.mBinding.searchNoResult.getVisibility() == View.VISIBLE);
  }

  @Test
  public void backAsksToLeaveAndSkipGoesHome() throws Exception {
    open(PAGES.getHeightField());
    page.onBackPressed();
    assertEquals(page.getString(R.string.Do_you_want_exit_from_app),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    open(PAGES.getEnterPhoneNumber());
    page.mBinding.phonePageSkip.performClick(); // the member logs in again (COMMON_LOGIN) and goes home
    Phone.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    assertEquals(HomeScreenNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aboutMeIsRequiredThenSaved() throws Exception {
    open(PAGES.getAboutMe());
    page.mBinding.submitAboutMe.performClick();
    assertEquals(page.getString(R.string.please_enter_abtme), ShadowToast.getTextOfLatestToast());
    assertEquals(PAGES.getAboutMe(), current());
    page.mBinding.etAboutMe.setText("I teach maths and love long walks.");
    page.mBinding.submitAboutMe.performClick();
    Phone.waitFor(() -> PAGES.getMoveAbroad().equals(current()));
  }

  @Test
  public void phoneVerifiedByOtpFromTheSms() throws Exception {
    open(PAGES.getEnterPhoneNumber());
    page.mBinding.regField1Et.setText("12");
    page.mBinding.regGetOTP.performClick();
    assertEquals(page.getString(R.string.enterValidPhNo), page.mBinding.phoneNumberErrorNote.getText().toString());
    requestOtp();
    page.mBinding.phOtpEt.setText("12345");
    page.mBinding.regGetOTP.performClick();
    Phone.waitFor(() -> page.mBinding.phoneNumberErrorNote.getVisibility() == View.VISIBLE);
    assertEquals("The OTP is not correct", page.mBinding.phoneNumberErrorNote.getText().toString());
    page.mBinding.smsResend.performClick(); // a new code replaces the first one
    Phone.waitFor(() -> "We have sent the OTP again".equals(ShadowToast.getTextOfLatestToast()));
    // the SMS with the new code arrives: SmsReceiver fills the code in and submits it
    app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.getPackageName())
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your verification code is " + BackendServer.lastCode() + ". Fa9dXq3Lk2m"));
    Phone.waitFor(() -> PAGES.getProfileComplete().equals(current()));
    assertEquals(BackendServer.lastCode(), page.mBinding.phOtpEt.getText().toString());
  }

  @Test
  public void keyboardNextOnThePhoneNumberStaysOnThePage() throws Exception {
    open(PAGES.getEnterPhoneNumber());
    page.mBinding.regField1Et.onEditorAction(EditorInfo.IME_ACTION_NEXT); // an editor action without a key event
    assertEquals(PAGES.getEnterPhoneNumber(), current());
  }

  @Test
  public void phoneVerifiedByMissedCall() throws Exception {
    open(PAGES.getEnterPhoneNumber());
    requestOtp();
    page.mBinding.missedCallVerify.performClick();
    Intent dial = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+448000000000", dial.getDataString());
    controller.pause().resume(); // back from the dialler: the app reports the call (MISSED_CALL_VERIFY)
    Phone.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(PAGES.getProfileComplete(), current());
  }

  // ---- helpers

  /** The page as the app opens it during registration (the photo page's "RegLand"). */
  private void open(String land) {
    Intent intent = new Intent(app, UsableProfileRegActivity.class).putExtra("RegLand", land);
    controller = Robolectric.buildActivity(UsableProfileRegActivity.class, intent).setup();
    page = controller.get();
  }

  private static String current() {
    return UsableProfileRegActivity.Companion.getUsableRegiPage();
  }

  /** Opens the first page and answers each (its second choice), the back end saving each answer, up to the last one. */
  private void answer(String... pages) throws Exception {
    open(pages[0]);
    for (int i = 0; i + 1 < pages.length; i++) {
      assertEquals(pages[i], current());
      choose(page.mBinding.usableRegListView, 1);
      String next = pages[i + 1];
      Phone.waitFor(() -> next == null ? shadowOf(app).peekNextStartedActivity() != null : next.equals(current()));
    }
  }

  private void choose(RecyclerView list, int row) {
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.regOptiontv).performClick();
  }

  /** Picks the United Kingdom's code, enters a UK mobile number and asks for the OTP (REGISTER_OTP_REQUEST). */
  private void requestOtp() throws Exception {
    page.mBinding.phoneCode.performClick();
    choose(page.mBinding.usablePhoneCodeListView, 0);
    assertEquals("+44", page.mBinding.phoneCode.getText().toString());
    page.mBinding.regField1Et.setText("7712345678");
    page.mBinding.regGetOTP.performClick();
    Phone.waitFor(() -> PAGES.getVerifyPhoneNumber().equals(current()));
  }
}
