package com.melbera.view.interest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.view.chat.ChatWindowActivity;
import com.melbera.view.home.HomeScreenNew;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** The interest tabs and mutual likes of a logged-in member (Aisha, 100001), with data made through the back end. */
@RunWith(RobolectricTestRunner.class)
public class InterestListsTest {
  private static final String AISHA = "100001", OMAR = "100004", YUSUF = "100005", ADAM = "100006";
  private HomeScreenNew home;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
    // logged in as the start logs in a saved member (SplashScreen's login fills the member's settings)
    Phone.savedMember(AISHA, "welcome123");
    Robolectric.buildActivity(SplashScreen.class).setup();
    Intent next = null;
    for (int i = 0; i < 200 && next == null; i++) {
      settle();
      next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertEquals(HomeScreenNew.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void viewedYouShowsTheViewers() throws Exception {
    post("profile/view-profile/" + OMAR + "/" + AISHA);
    post("profile/view-profile/" + YUSUF + "/" + AISHA);
    RecyclerView list = tabList(0, ViewedYouFragment.class, R.id.viewed_list);
    assertEquals(2, list.getAdapter().getItemCount());
    assertTrue(shows(list, "Yusuf") && shows(list, "Omar"));
  }

  @Test
  public void likedYouShowsWhoLikedMe() throws Exception {
    post("communication/like/" + OMAR + "/" + AISHA);
    post("communication/like/" + ADAM + "/" + AISHA);
    RecyclerView list = tabList(1, LikedFragment.class, R.id.liked_list);   // the app's tab 1, "liked me"
    assertEquals(2, list.getAdapter().getItemCount());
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
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals(OMAR, chat.getStringExtra("PartnerId"));
  }

  @Test
  public void emptyListShowsItsMessage() throws Exception {
    open(R.id.navigation_mutual_likes);
    View root = home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate).getView();
    View none = root.findViewById(R.id.no_records);
    for (int i = 0; i < 200 && none.getVisibility() != View.VISIBLE; i++) settle();
    assertEquals(View.VISIBLE, none.getVisibility());
    assertEquals(home.getString(R.string.no_profiles_cont_mutual), ((TextView) none.findViewById(R.id.errorNote1)).getText().toString());
  }

  // ---- helpers

  /** Opens the home screen and taps a bottom-navigation item. */
  private void open(int item) throws Exception {
    home = Robolectric.buildActivity(HomeScreenNew.class).setup().get();
    settle();
    home.navView.setSelectedItemId(item);
    settle();
  }

  /** Opens the interest tabs, moves to a tab and returns its list once the back end has filled it. */
  private RecyclerView tabList(int tab, Class<? extends Fragment> type, int listId) throws Exception {
    open(R.id.navigation_interest);
    Fragment interest = home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
    ((ViewPager) interest.getView().findViewById(R.id.viewPager)).setCurrentItem(tab);
    settle();
    for (Fragment f : interest.getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) return waitForList(f.getView(), listId);
    }
    throw new AssertionError("no " + type.getSimpleName() + " in the tabs");
  }

  private RecyclerView waitForList(View root, int listId) throws Exception {
    RecyclerView list = root.findViewById(listId);
    for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) settle();
    assertNotNull(list.getAdapter());
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  private static boolean shows(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static void settle() throws Exception {
    for (int i = 0; i < 4; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Another member's (or my own) action, straight to the back end's path. */
  private static void post(String path) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("https://ng.appservice.example/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream o = c.getOutputStream()) {
      o.write("X=1".getBytes("UTF-8"));
    }
    assertEquals(200, c.getResponseCode());
    c.getInputStream().close();
  }
}
