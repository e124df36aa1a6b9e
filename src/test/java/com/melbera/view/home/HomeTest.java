/*
 * Tests the home match cards and their actions, checking results by posting to the back end's list
 * endpoints rather than reading app state. setUp saves a member and the preferences that keep
 * update, rating and coach-mark popups out of the way. openHome logs in through the launch and
 * builds HomeScreenNew from the intent it returns, then waits for cards. click taps a view on the
 * card on show after idling the main looper, while waitForPost and cardsOnServer read the back
 * end, retrying as the app's requests complete. The mutual-like, super-chat and blocked cases seed
 * the back end with posts first.
 */
package com.melbera.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.ConstantsNew;
import com.melbera.view.chat.ChatPromoActivity;
import com.melbera.view.chat.ChatWindowActivity;
import com.melbera.view.editprofile.EditPreferencesActivity;
import com.melbera.view.editprofile.EditProfileActivity;
import com.melbera.view.feedback.FeedbackActivityNew;
import com.melbera.view.settings.SettingsActivity;
import com.melbera.view.upgrade.PackagedetailsActivity;
import com.melbera.view.viewprofile.ViewProfileActivity;
import com.melbera.model.api.preference.StoreSharedPrefData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import standin.phone.Phone;

/** Home: HomeScreenNew shows the match cards of the stand-in back end; like, skip, report and block act on them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * Set by openHome; click, filtered and the menu, coach-mark and notification tests all use it,
   * so openHome must run before them.
   */
  private HomeScreenNew screen;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    StoreSharedPrefData prefs = StoreSharedPrefData.INSTANCE;
    Context app = RuntimeEnvironment.getApplication();
    prefs.savePrefValue("LOGIN_COUNT", 1, app); // the second login runs the update check
    prefs.savePrefValue("showdemo", false, app); // the coach marks were seen
    prefs.savePrefValue("FIVESTARRATING", 1, app); // the app was rated: no rating popup
    // A static flag, reset here so one test's first-login state does not carry into the next.
    HomeScreenNew.firstLogin = false;
  }

  @Test
  public void homeOpensWithCardsAndUpdateCheck() throws Exception {
    HomeFragment home = openHome();
    // More than one card is required, which also proves the pager adapter was set.
    assertTrue("cards", home.fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() > 1);
    // the update check ran through HomeScreenNew's path and ended without an update: the screen is still on
    assertNotNull(screen.getAppUpdateManager());
    assertTrue(!screen.isFinishing());
  }

  @Test
  public void likeIsStoredAndShowsUnderLikedYou() throws Exception {
    openHome();
    click(R.id.daily_action_Interest);
    // The liked list's first MATRIID gives the id of the member on the liked card.
    String liked = waitForPost("https://ng.appservice.example/search/ilikedlist/100001", "\"MATRIID\":\"");
    // Cuts the text between "MATRIID":" and the next quote; for ..."MATRIID":"100004",... it gives
    // 100004.
    String id = liked.split("\"MATRIID\":\"")[1].split("\"")[0];
    // The like shows on the other side as well: the liked member's liked-you list holds 100001.
    assertTrue(waitForPost("https://ng.appservice.example/search/likedyoulist/" + id, "\"MATRIID\":\"100001\"") != null);
  }

  @Test
  public void skipIsStoredAndLeavesTheCards() throws Exception {
    // Counted before the home opens, so the skip's effect is measured on the back end alone.
    int before = cardsOnServer();
    openHome();
    click(R.id.daily_action_Skip);
    // The skipped list must report a total of exactly one, the card just skipped.
    assertTrue(waitForPost("https://ng.appservice.example/search/skipped/100001", "\"TOTALRESULTS\":1") != null);
    // The skipped card drops out of the matches total.
    assertEquals(before - 1, cardsOnServer());
  }

  @Test
  public void reportWithoutReasonIsRefused() throws Exception {
    HomeFragment home = openHome();
    home.onOptionsItemSelected(new RoboMenuItem(R.id.menuReport));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet is drawn (its bindings run)
    Dialog sheet = ShadowDialog.getLatestDialog();
    // Submits with no reason chosen.
    sheet.findViewById(R.id.btn_rep_submit).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(home.getString(R.string.report_error), ShadowToast.getTextOfLatestToast());
    // The submit button stays visible, showing the sheet did not move on.
    assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_rep_submit).getVisibility());
  }

  @Test
  public void blockedMemberLeavesTheCards() throws Exception {
    int before = cardsOnServer();
    HomeFragment home = openHome();
    home.onOptionsItemSelected(new RoboMenuItem(R.id.menuBlock));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet is drawn (its bindings run)
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.btn_block_submit).performClick();
    // Polls up to 200 times, 25 ms apart, about five seconds, idling the main looper each time so
    // the block request can finish.
    for (int i = 0; i < 200 && cardsOnServer() == before; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    // The blocked member leaves the back end's matches, one fewer than before.
    assertEquals(before - 1, cardsOnServer());
    // The sheet then switches to its blocked content.
    Phone.waitFor(() -> sheet.findViewById(R.id.ll_blocked_content).getVisibility() == View.VISIBLE);
  }

  @Test
  public void superChatOpensTheChatWithTheMember() throws Exception {
    openHome();
    click(R.id.daily_action_chat);
    Intent chat = Phone.nextScreen();
    // With the free super chat still unused, the tap opens the chat window directly.
    assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("100004", chat.getStringExtra(ConstantsNew.Companion.getKEY_PARTNER_ID())); // the first card
  }

  @Test
  public void superChatWithoutRewardsOffersThePackages() throws Exception {
    Phone.post("https://ng.appservice.example/matches/superchat.php", "ID", "100001", "PARTNERID", "100006"); // the free one is used
    openHome();
    click(R.id.daily_action_chat);
    // With the free super chat already spent, the tap shows a dialog of packages instead.
    Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    TextView pkg = ShadowDialog.getLatestDialog().findViewById(R.id.pkg_one);
    // The first package label has been filled in.
    assertTrue(pkg.getText().length() > 0);
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no chat opened
  }

  @Test
  public void likeBackMakesAMutualMatch() throws Exception {
    Phone.post("https://ng.appservice.example/communication/like/100005/100001", "LIKE", "1"); // Yusuf liked Aisha first
    openHome();
    click(R.id.slideRight); // Yusuf is the second card
    click(R.id.daily_action_Interest);
    // Liking back a member who liked first starts ChatPromoActivity instead of only storing the
    // like.
    Intent popup = Phone.nextScreen();
    assertEquals(ChatPromoActivity.class.getName(), popup.getComponent().getClassName());
    // The popup is passed the member who liked first as the sender.
    assertEquals("100005", popup.getStringExtra("senderId"));
    // The match is stored: that member's mutual list now holds 100001.
    assertTrue(waitForPost("https://ng.appservice.example/search/mutuallike/100005", "\"MATRIID\":\"100001\"") != null);
  }

  @Test
  public void nextCardShowsAndTheViewIsStored() throws Exception {
    HomeFragment home = openHome();
    click(R.id.slideRight);
    // The pager has moved from card 0 to card 1.
    assertEquals(1, home.fragmentHomeBinding.matchesViewPager.getCurrentItem());
    // The view recorded is on 100004, the first card, which was on show before the swipe.
    assertTrue(waitForPost("https://ng.appservice.example/search/viewedyoulist/100004", "\"MATRIID\":\"100001\"") != null);
  }

  @Test
  public void emptyResultShowsTheWidenFilterBannerWhoseActionReloads() throws Exception {
    HomeFragment home = openHome();
    ViewGroup bar = home.fragmentHomeBinding.toolbar.toolbar;
    // Taps every ImageButton in the toolbar, the filter icon among them, which starts
    // EditPreferencesActivity with the filter extra.
    for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick(); // the filter icon
    // An end age of 19 is written to the back end directly instead of through the preference
    // screen, so no card fits.
    Phone.post("https://ng.appservice.example/editprofile/editprofileupdate.php", "ID", "100001", "PPEndAge", "19"); // nobody fits
    // filtered hands back the result so the home reloads under the new preference.
    home = filtered(home);
    View widen = home.fragmentHomeBinding.widenFilterll.btnWidenfilter;
    // With no cards, the widen banner's button appears.
    Phone.waitFor(() -> widen.getVisibility() == View.VISIBLE);
    // The widen action opens the preference screen again, which the second filtered call expects
    // to find.
    widen.performClick();
    // Raising the end age to 88 lets the reload below find three cards again.
    Phone.post("https://ng.appservice.example/editprofile/editprofileupdate.php", "ID", "100001", "PPEndAge", "88");
    home = filtered(home);
    // A copy the lambda can capture, since home is reassigned above.
    HomeFragment reloaded = home;
    Phone.waitFor(() -> reloaded.fragmentHomeBinding.matchesViewPager.getAdapter() != null
        && reloaded.fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() == 3);
  }

  @Test
  public void viewedProfileShowsAndIsLikedFromThere() throws Exception {
    ViewProfileActivity profile = openProfile("100005");
    // Opening a profile is enough to store a view for that member.
    assertTrue(waitForPost("https://ng.appservice.example/search/viewedyoulist/100005", "\"MATRIID\":\"100001\"") != null);
    profile.findViewById(R.id.daily_action_Interest).performClick();
    // A like from the profile page lands in the member's liked-you list just as one from a card
    // does.
    assertTrue(waitForPost("https://ng.appservice.example/search/likedyoulist/100005", "\"MATRIID\":\"100001\"") != null);
  }

  @Test
  public void viewedProfileIsSkippedFromThere() throws Exception {
    ViewProfileActivity profile = openProfile("100006");
    profile.findViewById(R.id.daily_action_Skip).performClick();
    // The skip from the profile adds that member to 100001's skipped list.
    assertTrue(waitForPost("https://ng.appservice.example/search/skipped/100001", "\"MATRIID\":\"100006\"") != null);
  }

  @Test
  public void menuShowsTheMembershipAndOpensItsScreens() throws Exception {
    openHome();
    ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_drawer_menu);
    // Lets the selected tab's fragment be committed before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    View menu = screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView();
    assertEquals(View.VISIBLE, menu.findViewById(R.id.package_cont).getVisibility()); // a free member is offered the upgrade
    // The test waits for the round menu icon to get its drawable before tapping any entry.
    Phone.waitFor(() -> ((ImageView) menu.findViewById(R.id.epCircleMenuIcon)).getDrawable() != null);
    // entries and opens are paired by index: each entry's click must start the activity at the
    // same position.
    int[] entries = {R.id.ll_editProf, R.id.ll_filter, R.id.ll_settings, R.id.ll_feedback, R.id.btn_premiumAccount};
    Class<?>[] opens = {EditProfileActivity.class, EditPreferencesActivity.class, SettingsActivity.class,
        FeedbackActivityNew.class, PackagedetailsActivity.class};
    for (int i = 0; i < entries.length; i++) {
      menu.findViewById(entries[i]).performClick();
      // Each click is checked against the next started screen before the next click.
      assertEquals(opens[i].getName(), Phone.nextScreen().getComponent().getClassName());
    }
  }

  @Test
  public void coachMarksShowOnceThenNotAgain() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    StoreSharedPrefData.INSTANCE.savePrefValue("showdemo", true, app); // a first visit
    openHome();
    click(R.id.demo_swipe); // the card's hint; then the skip, like and super chat marks, each tapped away
    // Three more prompts, one per remaining mark; each gets two seconds of looper time to appear.
    for (int mark = 0; mark < 3; mark++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
      ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
      // The decor view's last child is taken as the prompt on show.
      View prompt = decor.getChildAt(decor.getChildCount() - 1);
      assertEquals(MaterialTapTargetPrompt.PromptView.class, prompt.getClass());
      // A touch down at (1,1) dismisses the mark so the next one can appear.
      prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }
    // After the last mark the showdemo preference turns false, so the marks do not return on a
    // later visit.
    Phone.waitFor(() -> !(Boolean) StoreSharedPrefData.INSTANCE.getPref("showdemo", true, app));
  }

  @Test
  public void notificationsTabShowsItsText() throws Exception {
    openHome();
    // The notifications fragment is placed directly with commitNow instead of through the bottom
    // bar.
    screen.getSupportFragmentManager().beginTransaction().replace(R.id.frag_inflate, new NotificationsFragment()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    TextView text = screen.findViewById(R.id.text_notifications);
    assertEquals("This is notifications Fragment", text.getText().toString());
  }

  @Test
  public void profileOfAMemberWhoBlockedYouShowsItsError() throws Exception {
    Phone.post("https://ng.appservice.example/communication/blocked/100004/100001", "BLOCKED", "1"); // Omar blocked Aisha
    // Only the login runs here; the profile is opened without the home screen.
    login();
    ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class).putExtra("viewId", "100004")).setup().get();
    TextView error = profile.findViewById(R.id.errorNote1);
    // The profile page shows this error text in place of the profile.
    Phone.waitFor(() -> error.isShown() && error.getText().toString().equals("This profile is not available"));
  }

  /** opens a member's profile as the interest lists do, after the log in */
  private ViewProfileActivity openProfile(String id) throws Exception {
    login();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class).putExtra("viewId", id);
    ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
    ViewPager pager = profile.findViewById(R.id.viewprofileViewPager);
    // A single page in the profile pager means the viewed member's profile has loaded.
    Phone.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
    // Two seconds of looper time let the page's posted work run before the test acts.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    return profile;
  }

  /** the preferences screen the home opened hands back: the home reloads its cards */
  private HomeFragment filtered(HomeFragment before) throws Exception {
    Intent prefs = Phone.nextScreen();
    // The home must have started EditPreferencesActivity, with the filter extra set to "filter".
    assertEquals(EditPreferencesActivity.class.getName(), prefs.getComponent().getClassName());
    assertEquals("filter", prefs.getStringExtra("filter"));
    // Delivers RESULT_OK for that intent, as if the preference screen had closed after saving.
    shadowOf(screen).receiveResult(prefs, android.app.Activity.RESULT_OK, null);
    // A different fragment in frag_inflate shows the home was replaced, not refreshed in place.
    Phone.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate) != before);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the reload waits 800 ms
    // Returns the replacement so callers read its bindings, not the discarded fragment's.
    return (HomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
  }

  /** taps a view of the card on show */
  private void click(int id) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // a person looks at the card first
    ViewPager2 pager = screen.findViewById(R.id.matches_view_pager);
    // The ViewPager2's first child is its inner RecyclerView; the holder at the current item is
    // the card on show, and id is looked up inside it.
    View v = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id);
    assertNotNull(v);
    v.performClick();
    // Runs what the click posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** the number of cards the back end holds for member 100001 */
  private static int cardsOnServer() throws Exception {
    String body = Phone.post("https://ng.appservice.example/matches/matches.php", "ID", "100001");
    // Reads the number after "TOTALRESULTS": up to the next comma or brace; for
    // ..."TOTALRESULTS":3,... it gives 3.
    return Integer.parseInt(body.split("\"TOTALRESULTS\":")[1].split("[,}]")[0]);
  }

  /** posts to the back end while the app works, until the answer holds the text; returns the answer */
  private static String waitForPost(String url, String text) throws Exception {
    // Up to 200 tries 25 ms apart, about five seconds, idling the main looper each time so the
    // app's queued work can go on.
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      String body = Phone.post(url);
      // A plain substring check, so the text must match the answer's exact quoting and spacing.
      if (body.contains(text)) return body;
      Thread.sleep(25);
    }
    // Fails the test, naming the endpoint and the text that never appeared.
    throw new AssertionError("not in " + url + ": " + text);
  }

  /** Logs in through SplashScreen (it stores the member's settings), opens the HomeScreenNew it starts, waits for cards. */
  private HomeFragment openHome() throws Exception {
    // Built from the intent the splash started, so the screen keeps its extras.
    screen = Robolectric.buildActivity(HomeScreenNew.class, login()).setup().get();
    Phone.waitFor(() -> {
      Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
      return f instanceof HomeFragment && ((HomeFragment) f).fragmentHomeBinding.matchesViewPager.getAdapter() != null
          && ((HomeFragment) f).fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() > 0;
    });
    return (HomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
  }

  /** Logs in through SplashScreen; returns the HomeScreenNew it starts */
  private static Intent login() throws Exception {
    Intent next = Phone.launch();
    // A login that ends on any other screen fails here, before anything is built.
    assertEquals(HomeScreenNew.class.getName(), next.getComponent().getClassName());
    return next;
  }
}
