package com.melbera.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Home: HomeScreenNew shows the match cards of the stand-in back end; like, skip, report and block act on them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private HomeScreenNew screen;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
    Phone.savedMember("100001", "welcome123");
    StoreSharedPrefData prefs = StoreSharedPrefData.INSTANCE;
    Context app = RuntimeEnvironment.getApplication();
    prefs.savePrefValue("LOGIN_COUNT", 1, app); // the second login runs the update check
    prefs.savePrefValue("showdemo", false, app); // the coach marks were seen
    prefs.savePrefValue("FIVESTARRATING", 1, app); // the app was rated: no rating popup
    HomeScreenNew.firstLogin = false;
  }

  @Test
  public void homeOpensWithCardsAndUpdateCheck() throws Exception {
    HomeFragment home = openHome();
    assertTrue("cards", home.fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() > 1);
    // the update check ran through HomeScreenNew's path and ended without an update: the screen is still on
    assertNotNull(screen.getAppUpdateManager());
    assertTrue(!screen.isFinishing());
  }

  @Test
  public void likeIsStoredAndShowsUnderLikedYou() throws Exception {
    openHome();
    click(R.id.daily_action_Interest);
    String liked = waitForPost("https://ng.appservice.example/search/ilikedlist/100001", "\"MATRIID\":\"");
    String id = liked.split("\"MATRIID\":\"")[1].split("\"")[0];
    assertTrue(waitForPost("https://ng.appservice.example/search/likedyoulist/" + id, "\"MATRIID\":\"100001\"") != null);
  }

  @Test
  public void skipIsStoredAndLeavesTheCards() throws Exception {
    int before = cardsOnServer();
    openHome();
    click(R.id.daily_action_Skip);
    assertTrue(waitForPost("https://ng.appservice.example/search/skipped/100001", "\"TOTALRESULTS\":1") != null);
    assertEquals(before - 1, cardsOnServer());
  }

  @Test
  public void reportWithoutReasonIsRefused() throws Exception {
    HomeFragment home = openHome();
    home.onOptionsItemSelected(new RoboMenuItem(R.id.menuReport));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the sheet is drawn (its bindings run)
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.btn_rep_submit).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(home.getString(R.string.report_error), ShadowToast.getTextOfLatestToast());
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
    for (int i = 0; i < 200 && cardsOnServer() == before; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    assertEquals(before - 1, cardsOnServer());
    Phone.waitFor(() -> sheet.findViewById(R.id.ll_blocked_content).getVisibility() == View.VISIBLE);
  }


  private void click(int id) throws Exception {
    View v = screen.findViewById(id);
    assertNotNull(v);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // a person looks at the card first
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** the number of cards the back end holds for member 100001 */
  private static int cardsOnServer() throws Exception {
    String body = post("https://ng.appservice.example/matches/matches.php", "ID", "100001");
    return Integer.parseInt(body.split("\"TOTALRESULTS\":")[1].split("[,}]")[0]);
  }

  /** posts to the back end while the app works, until the answer holds the text; returns the answer */
  private static String waitForPost(String url, String text) throws Exception {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      String body = post(url);
      if (body.contains(text)) return body;
      Thread.sleep(25);
    }
    throw new AssertionError("not in " + url + ": " + text);
  }

  private static String post(String url, String... form) throws Exception {
    FormBody.Builder b = new FormBody.Builder();
    for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
    try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(b.build()).build()).execute()) {
      return r.body().string();
    }
  }

  /** Logs in through SplashScreen (it stores the member's settings), opens the HomeScreenNew it starts, waits for cards. */
  private HomeFragment openHome() throws Exception {
    Robolectric.buildActivity(SplashScreen.class).setup();
    Intent next = null;
    for (int i = 0; i < 200 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next == null) Thread.sleep(25);
    }
    assertEquals(HomeScreenNew.class.getName(), next.getComponent().getClassName());
    screen = Robolectric.buildActivity(HomeScreenNew.class, next).setup().get();
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
      if (f instanceof HomeFragment && ((HomeFragment) f).fragmentHomeBinding.matchesViewPager.getAdapter() != null
          && ((HomeFragment) f).fragmentHomeBinding.matchesViewPager.getAdapter().getItemCount() > 0) return (HomeFragment) f;
      Thread.sleep(25);
    }
    throw new AssertionError("no cards");
  }
}
