/*
 * Drives the app's interest tabs and mutual-likes screen under Robolectric. Each scenario's views,
 * likes, skips, registrations and upgrades are made by POSTing straight to back-end paths, and the
 * result is read from the RecyclerView that the chosen fragment fills. setUp starts the phone and
 * logs in the AISHA member before every test, and a test that changes membership logs in again.
 * open rebuilds HomeScreenNew into the home field and picks a bottom-navigation item; tabList
 * builds on it by switching the ViewPager and finding the child fragment of the wanted type. Taps
 * are read back as the next started activity, and like builds ViewProfileActivity from such an
 * intent and presses its like control.
 */
package com.melbera.view.interest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.melbera.R;
import com.melbera.view.chat.ChatPromoActivity;
import com.melbera.view.chat.ChatWindowActivity;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.upgrade.PackagedetailsActivity;
import com.melbera.view.viewprofile.ViewProfileActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** The interest tabs and mutual likes of a logged-in member (Aisha, 100001), with data made through the back end. */
@RunWith(RobolectricTestRunner.class)
public class InterestListsTest {
  /**
   * Member ids the back end already knows. AISHA is the member setUp logs in; the others act on
   * her, or she acts on them, through post.
   */
  private static final String AISHA = "100001", OMAR = "100004", YUSUF = "100005", ADAM = "100006";
  /**
   * Replaced by every call to open, including the one inside tabList. Tests that read the
   * mutual-likes fragment must call open first, so that this holds the screen they mean.
   */
  private HomeScreenNew home;

  @Before
  public void setUp() throws Exception {
    // The phone has to be running before logIn saves a member and launches the app on it.
    Phone.start();
    logIn(AISHA);
  }

  @Test
  public void viewedYouShowsTheViewers() throws Exception {
    // Both views exist before the tab opens, so the list's first fetch sees them. YUSUF's view is
    // posted last and is expected at position 0.
    post("profile/view-profile/" + OMAR + "/" + AISHA);
    post("profile/view-profile/" + YUSUF + "/" + AISHA);
    RecyclerView list = tabList(0, ViewedYouFragment.class, R.id.viewed_list);
    assertEquals(2, list.getAdapter().getItemCount());
    assertTrue(shows(list, "Yusuf") && shows(list, "Omar"));
    Intent profile = tap(list, 0);   // newest first
    assertEquals(ViewProfileActivity.class.getName(), profile.getComponent().getClassName());
    assertEquals(YUSUF, profile.getStringExtra("viewId"));
  }

  @Test
  public void scrollingToTheEndLoadsTheNextPage() throws Exception {
    // 22 new viewers are more than one page of 20. The first fetch shows 20, and the remaining 2
    // can arrive only with a second page. Each viewer is the MATRIID taken from the registration's
    // JSON answer.
    for (int i = 0; i < 22; i++) {
      String id = new JSONObject(post("registration/register.php", "REGPAGE=1&PASSWORD=pw1234&EMAIL=viewer" + i + "@mail.example")).get("MATRIID").toString();
      post("profile/view-profile/" + id + "/" + AISHA);
    }
    RecyclerView list = tabList(0, ViewedYouFragment.class, R.id.viewed_list);
    assertEquals(20, list.getAdapter().getItemCount());   // the app asks for 20 at a time
    // Position 19 is the last item of the first page; reaching it is what should ask for the next
    // page.
    list.smoothScrollToPosition(19);
    // Each check advances the main looper by 100 ms, so the scroll and the second page's delivery
    // can run. The wait ends once the count reaches 20 + 2 = 22.
    Phone.waitFor(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      return list.getAdapter().getItemCount() == 22;
    });
  }

  @Test
  public void likingBackFromLikedYouMakesAMatch() throws Exception {
    post("communication/like/" + ADAM + "/" + AISHA);
    post("communication/like/" + OMAR + "/" + AISHA);
    RecyclerView list = tabList(1, LikedFragment.class, R.id.liked_list);   // the app's tab 1, "liked me"
    assertEquals(2, list.getAdapter().getItemCount());
    Intent profile = tap(list, 0);   // Omar, the newest
    // The fromPage extra tells the profile it was opened from the liked-you list.
    assertEquals("liked-you", profile.getStringExtra("fromPage"));
    // Liking back a member who already liked AISHA makes a mutual like. The profile's next screen
    // is the chat promo, addressed to that member as senderId.
    ViewProfileActivity view = like(profile);
    Intent promo = shadowOf(view).getNextStartedActivity();
    assertEquals(ChatPromoActivity.class.getName(), promo.getComponent().getClassName());
    assertEquals(OMAR, promo.getStringExtra("senderId"));
    // open builds a new home screen, so the mutual-likes list is fetched fresh after the like.
    open(R.id.navigation_mutual_likes);
    assertTrue(shows(waitForList(home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView(), R.id.mutual_list), "Omar"));
  }

  @Test
  public void likingAgainFromSkippedMovesTheMemberToILiked() throws Exception {
    BackendServer.setPaid(true);   // a free member gets the pay promo instead (ViewProfileActivity)
    post("apppayment/upgradeprofile.php", "ID=" + AISHA + "&PRODUCTID=1");
    // Logging in again after the upgrade makes the saved settings carry the paid membership before
    // the tabs open.
    logIn(AISHA);
    post("communication/skip/" + AISHA + "/" + YUSUF);
    Intent profile = tap(tabList(3, SkippedFragment.class, R.id.skipped_list), 0);
    assertEquals(YUSUF, profile.getStringExtra("viewId"));
    ViewProfileActivity view = like(profile);
    // The profile hands back action YES as its result. The member should then be found under tab
    // 2, the I-liked list.
    assertEquals("YES", shadowOf(view).getResultIntent().getStringExtra("action"));
    assertTrue(shows(tabList(2, LikedMeFragment.class, R.id.likedme_list), "Yusuf"));
  }

  @Test
  public void aFreeMemberLikingFromSkippedGetsThePayPromo() throws Exception {
    post("communication/skip/" + AISHA + "/" + YUSUF);
    ViewProfileActivity view = like(tap(tabList(3, SkippedFragment.class, R.id.skipped_list), 0));
    // The pay promo is the dialog holding pkg_one; the profile is not closed.
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pkg_one));
    assertFalse(view.isFinishing());
    assertTrue(post("search/skipped/" + AISHA, "STARTLIMIT=0").contains("\"MATRIID\":\"" + YUSUF + "\""));   // no like was sent
  }

  @Test
  public void aSecondLikeIsRefusedAndTheProfileStays() throws Exception {
    // AISHA already likes OMAR, so the like sent from the I-liked tab is a second one. The refusal
    // dialog names the member.
    post("communication/like/" + AISHA + "/" + OMAR);
    ViewProfileActivity view = like(tap(tabList(2, LikedMeFragment.class, R.id.likedme_list), 0));
    assertEquals("You have already liked Omar", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_action_message)).getText().toString());
    assertFalse(view.isFinishing());
  }

  @Test
  public void aFreeManSeesThePayPromoOverWhoLikedHim() throws Exception {
    logIn(OMAR);   // the login answer says MEMTYPE F, GENDER M
    post("communication/like/" + AISHA + "/" + OMAR);
    RecyclerView list = tabList(1, LikedFragment.class, R.id.liked_list);
    // The promo container sits two levels above the list, in the fragment's own layout.
    View promo = ((View) list.getParent().getParent()).findViewById(R.id.liked_pay_promo_cont);
    assertEquals(View.VISIBLE, promo.getVisibility());
    // The pay page is started through the application, so its intent is read from the
    // application's shadow rather than from an activity.
    promo.findViewById(R.id.go_pay_page).performClick();
    assertEquals(PackagedetailsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void iLikedAndSkippedShowMine() throws Exception {
    post("communication/like/" + AISHA + "/" + OMAR);
    post("communication/skip/" + AISHA + "/" + YUSUF);
    RecyclerView liked = tabList(2, LikedMeFragment.class, R.id.likedme_list);   // tab 2, "I liked"
    assertEquals(1, liked.getAdapter().getItemCount());
    assertTrue(shows(liked, "Omar"));
    RecyclerView skipped = tabList(3, SkippedFragment.class, R.id.skipped_list);
    assertEquals(1, skipped.getAdapter().getItemCount());
    assertTrue(shows(skipped, "Yusuf"));
  }

  @Test
  public void mutualLikesShowAMatchAndOpenTheChat() throws Exception {
    post("communication/like/" + AISHA + "/" + OMAR);
    post("communication/like/" + OMAR + "/" + AISHA);
    post("communication/like/" + AISHA + "/" + ADAM);   // one way only: not a match
    open(R.id.navigation_mutual_likes);
    RecyclerView list = waitForList(home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView(), R.id.mutual_list);
    assertEquals(1, list.getAdapter().getItemCount());
    // A match opens ChatWindowActivity, with the partner's id under PartnerId.
    Intent chat = tap(list, 0);
    assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(OMAR, chat.getStringExtra("PartnerId"));
  }

  @Test
  public void emptyListShowsItsMessage() throws Exception {
    // No likes exist, so the mutual list stays empty and waitForList would never return. The test
    // waits for the no_records view to show instead.
    open(R.id.navigation_mutual_likes);
    View root = home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView();
    View none = root.findViewById(R.id.no_records);
    Phone.waitFor(() -> none.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, none.getVisibility());
    assertEquals(home.getString(R.string.no_profiles_cont_mutual), ((TextView) none.findViewById(R.id.errorNote1)).getText().toString());
  }

  @Test
  public void aPaidManSeesWhoLikedHimWithoutThePromo() throws Exception {
    BackendServer.setPaid(true);
    post("apppayment/upgradeprofile.php", "ID=" + OMAR + "&PRODUCTID=1");
    logIn(OMAR);   // now MEMTYPE P
    post("communication/like/" + AISHA + "/" + OMAR);
    RecyclerView list = tabList(1, LikedFragment.class, R.id.liked_list);
    assertEquals(View.GONE, ((View) list.getParent().getParent()).findViewById(R.id.liked_pay_promo_cont).getVisibility());
    assertTrue(shows(list, "Aisha"));
  }

  @Test
  public void offlineAListShowsTheErrorNote() throws Exception {
    // Clearing the active network makes the device report no connection. The note is checked
    // straight after open's settle, with no extra wait.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    open(R.id.navigation_mutual_likes);
    View none = home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView().findViewById(R.id.no_records);
    assertEquals(View.VISIBLE, none.getVisibility());
    assertEquals(View.VISIBLE, none.findViewById(R.id.opps_txt).getVisibility());
  }

  // ---- helpers

  /** Logs in as the start logs in a saved member (SplashScreen's login fills the member's settings). */
  private static void logIn(String id) throws Exception {
    Phone.savedMember(id, "welcome123");
    // Phone.launch returns the first screen the app opens; reaching HomeScreenNew shows the saved
    // login was accepted.
    assertEquals(HomeScreenNew.class.getName(), Phone.launch().getComponent().getClassName());
  }

  /** Taps a list item and returns the screen it starts. */
  private static Intent tap(RecyclerView list, int position) {
    // Clearing first ensures the intent returned is the one this click started, not one left from
    // an earlier screen.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    // findViewHolderForAdapterPosition needs a laid-out list, which waitForList provides. On an
    // unlaid list it returns null and this line throws.
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Opens the profile a list started, taps its like and waits for the sheet it shows (and the sheet's 2 s). */
  private static ViewProfileActivity like(Intent profile) throws Exception {
    // setup takes the profile through create, start and resume with the intent the list started.
    ViewProfileActivity view = Robolectric.buildActivity(ViewProfileActivity.class, profile).setup().get();
    // The like control is polled for, as it may appear only once the profile has loaded.
    Phone.waitFor(() -> view.findViewById(R.id.daily_action_Interest) != null);
    view.findViewById(R.id.daily_action_Interest).performClick();
    Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    // Three seconds of looper time cover the sheet's two-second step, so the caller sees its
    // outcome.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    return view;
  }

  /** Opens the home screen and taps a bottom-navigation item. */
  private void open(int item) throws Exception {
    // A new HomeScreenNew each call. settle runs before selecting, so the first fragment is in
    // place, and again after, so the new one is attached.
    home = Robolectric.buildActivity(HomeScreenNew.class).setup().get();
    settle();
    home.navView.setSelectedItemId(item);
    settle();
  }

  /** Opens the interest tabs, moves to a tab and returns its list once the back end has filled it. */
  private RecyclerView tabList(int tab, Class<? extends Fragment> type, int listId) throws Exception {
    open(R.id.navigation_interest);
    // The tab fragments are children of the interest fragment in frag_inflate. They are found by
    // type because the pager keeps several alive.
    Fragment interest = home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
    ((ViewPager) interest.getView().findViewById(R.id.viewPager)).setCurrentItem(tab);
    // Lets the pager create or attach the fragment for the new tab before its child fragments are
    // searched.
    settle();
    for (Fragment f : interest.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) return waitForList(f.getView(), listId);
    }
    // Reached when the pager has no fragment of that type among its children.
    throw new AssertionError("no " + type.getSimpleName() + " in the tabs");
  }

  private RecyclerView waitForList(View root, int listId) throws Exception {
    RecyclerView list = root.findViewById(listId);
    // Waits for at least one item, so callers always get a filled list. The list is then measured
    // and laid out at 1080x1920, so view holders and child views exist for tap and shows.
    Phone.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertNotNull(list.getAdapter());
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  private static boolean shows(View v, String text) {
    // Matches by containment, so a name also matches a longer text holding it. The recursion walks
    // the view tree depth first and stops at the first match.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static void settle() throws Exception {
    // Four rounds of idling with 25 ms sleeps give background work time to post back to the main
    // looper. The last idle runs whatever the final sleep let in.
    for (int i = 0; i < 4; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Another member's (or my own) action, straight to the back end's path. */
  private static void post(String path) throws Exception {
    // Paths that already carry their ids still send a one-field form body.
    post(path, "X=1");
  }

  private static String post(String path, String form) throws Exception {
    // Every call goes to the same host with the path appended and is sent as a form POST.
    HttpURLConnection c = (HttpURLConnection) new URL("https://ng.appservice.example/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream o = c.getOutputStream()) {
      o.write(form.getBytes("UTF-8"));
    }
    // Any status other than 200 fails the test here, before the body is read.
    assertEquals(200, c.getResponseCode());
    try (java.io.InputStream in = c.getInputStream()) {
      // The whole body is returned as UTF-8 text; callers parse it as JSON or search it for a
      // substring.
      return new String(in.readAllBytes(), "UTF-8");
    }
  }
}
