/*
 * Robolectric tests that drive SettingsActivity and the screens it leads to (the web pages and the
 * safety centre are built straight from their intents) by clicking views, then check the fragment
 * shown, the intents started, toasts and stored preferences. Each test begins with Phone.start()
 * and a saved member "100001". Work that finishes later is handled by pumping the main looper with
 * idle() or by polling with Phone.waitFor. The helpers ratingDialog and loadedUrl reach screens
 * that take several clicks or an intent extra to open.
 */
package com.melbera.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import com.melbera.model.preferences.SharedDataFile;
import com.melbera.view.safematrimony.SafeMatrimonyDetailsNew;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Settings: its pages, language, rating, log out, delete profile, web pages, safety centre, for a logged-in seeded member. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * The application context, used for string resources and for reading StoreSharedPrefData back.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    // Phone.start runs before savedMember, so the credentials are stored on the freshly prepared
    // phone. The log-out and delete tests later compare MMMATRI against this same "100001".
    Phone.start();
    Phone.savedMember("100001", "welcome123");
  }

  @Test
  public void entriesOpenTheirPagesAndTheChosenLanguageIsSavedOnceTheBackEndTakesIt() throws Exception {
    Phone.launch(); // the start loads the lists (the languages among them) and logs in
    // setup() takes the activity through create, start and resume, so its views exist and can be
    // clicked.
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_Notifications).performClick();
    // Lets the fragment transaction started by the click commit before fragment_container is
    // inspected.
    idle();
    assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NotificationFragment);
    // Pops back to the entry list, because tv_Language is looked up next.
    settings.onBackPressed();
    settings.findViewById(R.id.tv_Language).performClick();
    idle();
    ArrayList<View> rows = new ArrayList<>();
    // FIND_VIEWS_WITH_TEXT matches any view whose text contains the search text, ignoring case, so
    // the row that shows the language name is found without knowing its position.
    settings.findViewById(R.id.languageListView).findViewsWithText(rows, "Fran\u00e7ais", View.FIND_VIEWS_WITH_TEXT);
    // Drops the screens started so far, the launch among them, so the next read returns the
    // restart caused by the language click.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    rows.get(0).performClick();
    // The language code is saved at once on the click. The position key is only written later, so
    // it is polled below rather than asserted here.
    assertEquals("fr", SharedDataFile.sharedDataContext().getPref("Language_selected", ""));
    assertEquals(SplashScreen.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    Phone.waitFor(() -> "4".equals(SharedDataFile.sharedDataContext().getPref("Language_selected_Position", "")));
  }

  @Test
  public void ratingNeedsAStarAndIsStoredWithItsFeedback() throws Exception {
    Dialog rate = ratingDialog(Robolectric.buildActivity(SettingsActivity.class).setup().get());
    // Submitting before any star is chosen must only show the error toast.
    rate.findViewById(R.id.btn_Submit_Rating).performClick();
    assertEquals(app.getString(R.string.rateStarNotSelectErrorMsg), ShadowToast.getTextOfLatestToast());
    rate.findViewById(R.id.imageView_Star_Three).performClick();
    rate.findViewById(R.id.btn_Submit_Rating).performClick();
    // Three stars open the feedback layout instead of closing the dialog.
    assertEquals(View.VISIBLE, rate.findViewById(R.id.constraintLayout_ThreeStarRating).getVisibility());
    ((EditText) rate.findViewById(R.id.etfeedback)).setText("Finding members nearby could be easier");
    rate.findViewById(R.id.btn_Yes_Three_Star).performClick();
    // The rating reaches BackendServer asynchronously, so the test polls until lastRating reports
    // "3".
    Phone.waitFor(() -> "3".equals(BackendServer.lastRating()));
  }

  @Test
  public void fiveStarsOpenTheStoreOnlyAsAnIntent() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Dialog rate = ratingDialog(settings);
    rate.findViewById(R.id.imageView_Star_Five).performClick();
    rate.findViewById(R.id.btn_Submit_Rating).performClick();
    rate.findViewById(R.id.btn_Yes).performClick();
    // The second read returns the start recorded before the store intent.
    Intent store = shadowOf(settings).getNextStartedActivity(); // the latest start first
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    // The store is reached only through an ACTION_VIEW intent whose host is checked; no store
    // screen is built.
    assertEquals("play.google.com", store.getData().getHost());
    assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  /** The rating dialog as the delete page's review link opens it. */
  private static Dialog ratingDialog(SettingsActivity settings) throws Exception {
    settings.findViewById(R.id.tv_Account).performClick();
    idle();
    settings.findViewById(R.id.textView_Delete).performClick();
    idle();
    // The review link on the delete page opens the dialog, which is then taken from ShadowDialog
    // rather than from any view.
    settings.findViewById(R.id.optOneReview).performClick();
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void logoutClearsMemberAndStartShowsLogin() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_Account).performClick();
    idle();
    settings.findViewById(R.id.accountLogout).performClick();
    idle();
    // Log out must blank both the stored member id and the password.
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMPASSWORD", "", app));
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    // The launch is read with earlier starts cleared, so only the screen chosen at start is
    // checked.
    assertEquals(LoginActivity.class.getName(), Phone.launch().getComponent().getClassName());
  }

  @Test
  public void deleteProfileNeedsAReasonThenTheMemberCanNoLongerLogIn() throws Exception {
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.tv_Account).performClick();
    idle();
    settings.findViewById(R.id.textView_Delete).performClick();
    idle();
    // Clears any option left over from an earlier test, so the submit below runs with nothing
    // chosen.
    DeleteFragment.Companion.setSelectedOption("");
    settings.findViewById(R.id.deleteSubmit).performClick();
    idle();
    // With no reason chosen, the DELETE fragment must still be the one shown.
    assertTrue(settings.getSupportFragmentManager().findFragmentByTag("DELETE") instanceof DeleteFragment);
    // the options' codes are hidden strings: the description page is opened as a chosen option opens it
    ((DeleteFragment) settings.getSupportFragmentManager().findFragmentByTag("DELETE")).goToDescriptionPage("2");
    idle();
    settings.findViewById(R.id.btn_reason_Submit).performClick();
    idle();
    // An empty reason text must leave the member stored.
    assertEquals("100001", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    ((EditText) settings.findViewById(R.id.et_Reason_Detail)).setText("I met someone through this app, thank you");
    settings.findViewById(R.id.btn_reason_Submit).performClick();
    // The profile is deleted asynchronously; the member id is blanked only once that completes.
    Phone.waitFor(() -> "".equals(StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app)));
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", app));
    // The credentials are saved again so that, if launch still shows login, it is because the
    // profile is gone and not because nothing was stored.
    Phone.savedMember("100001", "welcome123");
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    assertEquals(LoginActivity.class.getName(), Phone.launch().getComponent().getClassName());
  }

  @Test
  public void webPagesLoadTheirUrlAndMailAndOtherLinksLeaveAsIntents() throws Exception {
    // "from" picks the page: 2 loads the fixed privacy URL with its APPTYPE query, while 3 loads
    // whatever PAYTERMSURL carries.
    assertEquals("https://api.companyapp.example/privacy.php?APPTYPE=117", loadedUrl(new Intent(app, WebViewActivity.class).putExtra("from", 2)));
    assertEquals("https://api.companyapp.example/pay.php", loadedUrl(new Intent(app, WebViewActivity.class).putExtra("from", 3).putExtra("PAYTERMSURL", "https://api.companyapp.example/pay.php")));
    WebViewActivity terms = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class).putExtra("from", 1)).setup().get();
    WebView page = terms.findViewById(R.id.webView);
    // The page's WebViewClient is called directly: a mailto link must leave as ACTION_SENDTO and
    // an ordinary web link as ACTION_VIEW, rather than loading in the WebView.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:help@companyapp.example");
    assertEquals(Intent.ACTION_SENDTO, shadowOf(terms).getNextStartedActivity().getAction());
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.org/");
    assertEquals(Intent.ACTION_VIEW, shadowOf(terms).getNextStartedActivity().getAction());
  }

  @Test
  public void safetyCentreOpensItsTipsAndTheHelplineStartsADial() throws Exception {
    SafeMatrimonyNew safe = Robolectric.buildActivity(SafeMatrimonyNew.class).setup().get();
    safe.findViewById(R.id.safe_call).performClick();
    idle();
    // The helpline only prepares a dial (ACTION_DIAL with a tel URI); no call is placed.
    Intent dial = shadowOf(safe).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel", dial.getData().getScheme());
    safe.findViewById(R.id.safe_identify).performClick();
    Intent tips = shadowOf(safe).getNextStartedActivity();
    // The intent started by the identify entry is used to build the details page, so the test
    // checks what that intent carries.
    SafeMatrimonyDetailsNew page = Robolectric.buildActivity(SafeMatrimonyDetailsNew.class, tips).setup().get();
    assertEquals(app.getString(R.string.safe_identify_question), ((android.widget.TextView) page.findViewById(R.id.safe_question)).getText().toString());
  }

  /**
   * Builds WebViewActivity from the given intent and returns the URL its WebView was last asked to
   * load.
   */
  private String loadedUrl(Intent i) {
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
    return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
  }

  /**
   * Twenty rounds of main-looper idling, each followed by a 25 ms sleep, give results posted from
   * other threads about 500 ms to land and be run.
   */
  static void idle() throws Exception {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
  }
}
