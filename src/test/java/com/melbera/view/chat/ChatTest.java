/*
 * Tests chat with member 100001 signed in on the phone, while other seeded members are real
 * socket.io clients that log in on the back end and send messages. Each test posts likes with
 * Phone.post and connects the members it needs. It then drives HomeScreenNew, ChatFragment's tabs
 * and ChatWindowActivity, polling with Phone.waitFor until lists settle. Whatever the back end
 * sends those members is gathered in received. tearDown disconnects their sockets and the app's
 * own socket after each test.
 */
package com.melbera.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.melbera.R;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.util.MmatchApplication;
import com.melbera.view.home.HomeFragment;
import com.melbera.view.home.HomeScreenNew;
import com.melbera.view.upgrade.PackagedetailsActivity;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import standin.phone.Phone;

/** Chat: member 100001 (Aisha) on the phone; other seeded members are plain socket.io clients of the back end. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
  private final Context app = RuntimeEnvironment.getApplication();
  /**
   * Every socket that member() opens, kept so tearDown can disconnect it.
   */
  private final List<Socket> others = new ArrayList<>();
  /**
   * A CopyOnWriteArrayList because socket callbacks add to it on their own threads while the test
   * thread reads it.
   */
  private final List<String> received = new CopyOnWriteArrayList<>();
  /**
   * Set by chats() or by the mutual-like test, and read by myChatsAgain and the delete test.
   */
  private HomeScreenNew home;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    Phone.savedMember("100001", "welcome123");
    StoreSharedPrefData.INSTANCE.savePrefValue("showdemo", false, app); // the coach marks were seen
    StoreSharedPrefData.INSTANCE.savePrefValue("FIVESTARRATING", 1, app); // the app was rated: no rating popup
    // firstLogin is static and outlives a test, so it is reset before each one.
    HomeScreenNew.firstLogin = false;
  }

  @After
  public void tearDown() {
    // The other members disconnect first, then the application's socket.
    for (Socket s : others) s.disconnect();
    ((MmatchApplication) app).disconnectSocket();
  }

  @Test
  public void myChatsNewestFirstWithUnreadCounts() throws Exception {
    // Likes are posted before any message is sent.
    Phone.post("https://ng.appservice.example/communication/like/100001/100004");
    Phone.post("https://ng.appservice.example/communication/like/100001/100005");
    // Member 100004 sends one message and then 100005 sends two, so 100005 must be on top with an
    // unread count of 2.
    say(member("100004"), "Hello Aisha, how are you today?");
    Socket yusuf = member("100005");
    say(yusuf, "Hi");
    say(yusuf, "Are you there?");
    RecyclerView list = myChats();
    Phone.waitFor(() -> list.getAdapter().getItemCount() == 2);
    assertEquals("Yusuf", text(row(list, 0), R.id.tvName));
    assertEquals("Are you there?", text(row(list, 0), R.id.other_info_container));
    assertEquals("2", text(row(list, 0), R.id.tvUnreadCount));
    assertEquals("Omar", text(row(list, 1), R.id.tvName));
    // The longer message is shown shortened: its start followed by three dots.
    assertEquals("Hello Aisha, how are ...", text(row(list, 1), R.id.other_info_container));
    assertEquals("1", text(row(list, 1), R.id.tvUnreadCount));
  }

  @Test
  public void onlineTabListsConnectedMembersOfTheOtherGender() throws Exception {
    // Three members connect, but 100002 shares the phone member's gender, so only 100004 and
    // 100006 may be listed.
    member("100004");
    member("100006");
    member("100002"); // Sara: same gender as Aisha, not listed
    ChatFragment chats = chats();
    // The online tab is found among ChatFragment's child fragments once it has a view.
    Phone.waitFor(() -> tab(chats, ChatOnlineTempFragment.class) != null);
    RecyclerView list = tab(chats, ChatOnlineTempFragment.class).getView().findViewById(R.id.rvChatList);
    Phone.waitFor(() -> list.getAdapter().getItemCount() == 2);
    assertEquals("Omar", text(row(list, 0), R.id.tvName));
    assertEquals("Adam", text(row(list, 1), R.id.tvName));
  }

  @Test
  public void chatWindowSendsAndReceivesOverTheSocket() throws Exception {
    Phone.post("https://ng.appservice.example/communication/like/100001/100004");
    Socket omar = member("100004");
    say(omar, "Salam Aisha");
    ChatWindowActivity window = openChat();
    RecyclerView messages = window.findViewById(R.id.rvMessages);
    Phone.waitFor(() -> messages.getAdapter().getItemCount() == 1);
    window.findViewById(R.id.ib_send_message).performClick(); // nothing typed: nothing is sent
    ((EditText) window.findViewById(R.id.etMsg)).setText("Salam Omar");
    window.findViewById(R.id.ib_send_message).performClick();
    // The receiving member gets the text under the key msg.
    Phone.waitFor(() -> received.toString().contains("\"msg\":\"Salam Omar\""));
    omar.emit("MyChatList", new JSONObject()); // and it is last in his list of chats
    // In that member's chat-list reply, the same text comes under the key Message.
    Phone.waitFor(() -> received.toString().contains("\"Message\":\"Salam Omar\""));
    say(omar, "Are you free today?");
    // The two earlier messages plus the new one make three rows.
    Phone.waitFor(() -> messages.getAdapter().getItemCount() == 3);
    assertEquals("Salam Aisha", text(row(messages, 0), R.id.tv_msg));
    assertEquals("Salam Omar", text(row(messages, 1), R.id.tv_msg));
    assertEquals("Are you free today?", text(row(messages, 2), R.id.tv_msg));
    assertEquals(1, messages.getAdapter().getItemViewType(2)); // shown as received
  }

  @Test
  public void freeMemberWritingFirstGetsThePackages() throws Exception {
    // Member 100004 is only online and no like is posted, so the phone member writes first.
    member("100004");
    ChatFragment chats = chats();
    Phone.waitFor(() -> tab(chats, ChatOnlineTempFragment.class) != null);
    RecyclerView online = tab(chats, ChatOnlineTempFragment.class).getView().findViewById(R.id.rvChatList);
    Phone.waitFor(() -> online.getAdapter().getItemCount() == 1);
    row(online, 0).findViewById(R.id.rlProfileInfo).performClick();
    // Tapping the row starts the chat window; the test builds it from the intent
    // Phone.nextScreen() returns.
    ChatWindowActivity window = Robolectric.buildActivity(ChatWindowActivity.class, Phone.nextScreen()).setup().get();
    ((EditText) window.findViewById(R.id.etMsg)).setText("Hi Omar");
    window.findViewById(R.id.ib_send_message).performClick();
    // A free member's first message is expected to bring up the mutual-chat promotion dialog.
    Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    assertEquals(window.getString(R.string.mutualchattitle),
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.promotion_title));
  }

  @Test
  public void deleteAMessageThenTheConversation() throws Exception {
    Phone.post("https://ng.appservice.example/communication/like/100001/100004");
    Socket omar = member("100004");
    say(omar, "First");
    say(omar, "Second");
    ChatWindowActivity window = openChat();
    RecyclerView messages = window.findViewById(R.id.rvMessages);
    Phone.waitFor(() -> messages.getAdapter().getItemCount() == 2);
    // A long press shows a menu whose delete item appears in the window's view tree; the test
    // waits for it before clicking.
    row(messages, 0).performLongClick();
    Phone.waitFor(() -> window.getWindow().getDecorView().findViewById(R.id.menuDelete) != null);
    window.getWindow().getDecorView().findViewById(R.id.menuDelete).performClick();
    Phone.waitFor(() -> messages.getAdapter().getItemCount() == 1);
    assertEquals("Second", text(row(messages, 0), R.id.tv_msg));
    // The window's result does not reach the chat tab by itself, so myChatsAgain delivers it by
    // hand.
    window.finish();
    RecyclerView list = myChatsAgain();
    Phone.waitFor(() -> list.getAdapter().getItemCount() == 1);
    // The conversation is deleted from the long-press menu of its row in My chats on the home
    // screen.
    row(list, 0).findViewById(R.id.rlProfileInfo).performLongClick();
    Phone.waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.menuDelete) != null);
    home.getWindow().getDecorView().findViewById(R.id.menuDelete).performClick();
    Phone.waitFor(() -> list.getAdapter().getItemCount() == 0);
  }

  @Test
  public void blockFromTheWindowStopsTheMember() throws Exception {
    Phone.post("https://ng.appservice.example/communication/like/100001/100004");
    Socket omar = member("100004");
    say(omar, "Hello");
    ChatWindowActivity window = openChat();
    // The item is made with RoboMenuItem, so no options menu has to be inflated.
    window.onOptionsItemSelected(new RoboMenuItem(R.id.menuBlock));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet is drawn
    Dialog sheet = ShadowDialog.getLatestDialog();
    sheet.findViewById(R.id.chatbtn_block_submit).performClick();
    // The blocked content becomes visible only after the back end confirms the block.
    Phone.waitFor(() -> sheet.findViewById(R.id.ll_blocked_content).getVisibility() == View.VISIBLE);
    say(omar, "Hello again");
    // A message from the blocked member must come back with the not-available notice among the
    // events received.
    assertTrue(received.toString().contains("This member is not available"));
  }

  @Test
  public void mutualLikeOpensChatPromoLeadingAFreeMemberToThePackages() throws Exception {
    // Three members like 100001 before launch, so liking one back makes the like mutual.
    for (String id : new String[] {"100004", "100005", "100006"}) Phone.post("https://ng.appservice.example/communication/like/" + id + "/100001");
    home = Robolectric.buildActivity(HomeScreenNew.class, Phone.launch()).setup().get();
    // Home is ready once HomeFragment is shown and its matches pager has an adapter.
    Phone.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate) instanceof HomeFragment
        && ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate)).fragmentHomeBinding.matchesViewPager.getAdapter() != null);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a person looks at the card first
    // Interest on the card must open ChatPromoActivity. Its mutual banner's chat button then leads
    // a free member to the packages screen and finishes the promo.
    home.findViewById(R.id.daily_action_Interest).performClick();
    Intent promo = Phone.nextScreen();
    assertEquals(ChatPromoActivity.class.getName(), promo.getComponent().getClassName());
    ChatPromoActivity screen = Robolectric.buildActivity(ChatPromoActivity.class, promo).setup().get();
    assertTrue(screen.getMutualbanner().isShowing());
    screen.getMutualbanner().findViewById(R.id.btn_chather).performClick();
    assertEquals(PackagedetailsActivity.class.getName(), Phone.nextScreen().getComponent().getClassName());
    assertTrue(screen.isFinishing());
  }

  // ---- the other members and the back end

  /** logs the seeded member in on the back end and connects their socket; what reaches them lands in received */
  private Socket member(String id) throws Exception {
    // The password goes as the URL-encoded Base64 of its UTF-8 bytes.
    String pw = URLEncoder.encode(Base64.getEncoder().encodeToString("welcome123".getBytes("UTF-8")), "UTF-8");
    // The login reply's TOKENID is what authenticates the socket.
    String token = new JSONObject(Phone.post("https://api.service.example/applogin/loginwithdet.php", "MatriId", id, "PASSWORD", pw)).getString("TOKENID");
    IO.Options opts = new IO.Options();
    // forceNew gives each member its own connection instead of a shared one, and only websocket
    // transport is used. The query's token and gmId identify the member.
    opts.forceNew = true;
    opts.transports = new String[] {"websocket"};
    opts.query = "token=" + token + "&gmId=" + id;
    Socket s = IO.socket("https://mc.service.example/chat", opts);
    // Replies on these three events are kept as their JSON text.
    s.on("RESPRECEIVER", a -> received.add(a[0].toString()));
    s.on("RESPSEND", a -> received.add(a[0].toString()));
    s.on("RESPMYCHAT", a -> received.add(a[0].toString()));
    CountDownLatch up = new CountDownLatch(1);
    s.on(Socket.EVENT_CONNECT, a -> up.countDown());
    s.connect();
    others.add(s);
    // Fails the test if the connection is not up within five seconds.
    assertTrue("connected", up.await(5, TimeUnit.SECONDS));
    return s;
  }

  /** the member sends a message to Aisha and waits for the back end to take it */
  private static void say(Socket from, String text) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    // rno is the current time in milliseconds, so each message gets a different number unless two
    // are sent in the same millisecond.
    JSONObject m = new JSONObject().put("pId", "100001").put("msg", text).put("rno", System.currentTimeMillis());
    // The acknowledgement releases the latch, so say() returns only once the back end has taken
    // the message.
    from.emit("Send", new Object[] {m}, a -> done.countDown());
    assertTrue("sent", done.await(5, TimeUnit.SECONDS));
  }

  // ---- the phone's screens

  /** starts the app (SplashScreen logs in and connects the chat), opens Home and taps the chat tab */
  private ChatFragment chats() throws Exception {
    Intent next = Phone.launch();
    // The member saved in setUp makes launch land on HomeScreenNew.
    assertEquals(HomeScreenNew.class.getName(), next.getComponent().getClassName());
    home = Robolectric.buildActivity(HomeScreenNew.class, next).setup().get();
    home.findViewById(R.id.navigation_chat).performClick();
    // The chat tab may be shown later, so the test polls the fragment container.
    Phone.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate) instanceof ChatFragment);
    return (ChatFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
  }

  private RecyclerView myChats() throws Exception {
    ChatFragment chats = chats();
    // changeFragment(1) is what brings up ChatTabFragment, the My chats list.
    chats.changeFragment(1);
    Phone.waitFor(() -> tab(chats, ChatTabFragment.class) != null);
    return tab(chats, ChatTabFragment.class).getView().findViewById(R.id.rvChatList);
  }

  /** the chat list again after a chat window closed, as its result comes back to the chat tab */
  private RecyclerView myChatsAgain() throws Exception {
    ChatFragment chats = (ChatFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
    // Calls the tab's onActivityResult with request code 555, result code 0 and no data, as the
    // closed window's result.
    tab(chats, ChatTabFragment.class).onActivityResult(555, 0, null);
    return tab(chats, ChatTabFragment.class).getView().findViewById(R.id.rvChatList);
  }

  /** taps the first row of My chats and opens the chat window it starts */
  private ChatWindowActivity openChat() throws Exception {
    RecyclerView list = myChats();
    Phone.waitFor(() -> list.getAdapter().getItemCount() > 0);
    row(list, 0).findViewById(R.id.rlProfileInfo).performClick();
    Intent next = Phone.nextScreen();
    assertEquals(ChatWindowActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(ChatWindowActivity.class, next).setup().get();
  }

  private static Fragment tab(ChatFragment chats, Class<?> type) {
    // Returns the first child fragment of that type that already has a view, or null, which
    // callers poll on.
    for (Fragment f : chats.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f;
    return null;
  }

  /** the row shown at the position, scrolled to */
  private static View row(RecyclerView list, int position) throws Exception {
    list.scrollToPosition(position);
    // Scrolling does not bind the row at once, so the test polls until a holder exists for that
    // position.
    Phone.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private static String text(View row, int id) {
    // Throws ClassCastException if the view is not a TextView and NullPointerException if the row
    // has no view with that id.
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
