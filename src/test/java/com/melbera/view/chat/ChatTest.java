package com.melbera.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.melbera.R;
import com.melbera.SplashScreen;
import com.melbera.model.api.AdapterContent;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.util.MmatchApplication;
import com.melbera.view.home.HomeScreenNew;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Chat: member 100001 (Aisha) on the phone; other seeded members are plain socket.io clients of the back end. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final List<Socket> others = new ArrayList<>();
  private final List<String> received = new CopyOnWriteArrayList<>();
  private HomeScreenNew home;

  @Before
  public void setUp() throws Exception {
    Phone.start();
    BackendServer.reset();
    Phone.savedMember("100001", "welcome123");
    StoreSharedPrefData.INSTANCE.savePrefValue("showdemo", false, app); // the coach marks were seen
    StoreSharedPrefData.INSTANCE.savePrefValue("FIVESTARRATING", 1, app); // the app was rated: no rating popup
    HomeScreenNew.firstLogin = false;
  }

  @After
  public void tearDown() {
    for (Socket s : others) s.disconnect();
    ((MmatchApplication) app).disconnectSocket();
  }

  @Test
  public void myChatsNewestFirstWithUnreadCounts() throws Exception {
    post("https://ng.appservice.example/communication/like/100001/100004");
    post("https://ng.appservice.example/communication/like/100001/100005");
    say(member("100004"), "Hello Aisha, how are you today?");
    Socket yusuf = member("100005");
    say(yusuf, "Hi");
    say(yusuf, "Are you there?");
    RecyclerView list = myChats();
    Phone.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    assertEquals("Yusuf", text(list.getChildAt(0), R.id.tvName));
    assertEquals("Are you there?", text(list.getChildAt(0), R.id.other_info_container));
    assertEquals("2", text(list.getChildAt(0), R.id.tvUnreadCount));
    assertEquals("Omar", text(list.getChildAt(1), R.id.tvName));
    assertEquals("Hello Aisha, how are  ...", text(list.getChildAt(1), R.id.other_info_container));
    assertEquals("1", text(list.getChildAt(1), R.id.tvUnreadCount));
  }

  // ---- the other members and the back end

  /** logs the seeded member in on the back end and connects their socket; what reaches them lands in received */
  private Socket member(String id) throws Exception {
    String pw = URLEncoder.encode(Base64.getEncoder().encodeToString("welcome123".getBytes("UTF-8")), "UTF-8");
    String token = new JSONObject(post("https://api.service.example/applogin/loginwithdet.php", "MatriId", id, "PASSWORD", pw)).getString("TOKENID");
    IO.Options opts = new IO.Options();
    opts.forceNew = true;
    opts.transports = new String[] {"websocket"};
    opts.query = "token=" + token + "&gmId=" + id;
    Socket s = IO.socket("https://mc.service.example/chat", opts);
    s.on("RESPRECEIVER", a -> received.add(a[0].toString()));
    CountDownLatch up = new CountDownLatch(1);
    s.on(Socket.EVENT_CONNECT, a -> up.countDown());
    s.connect();
    others.add(s);
    assertTrue("connected", up.await(5, TimeUnit.SECONDS));
    return s;
  }

  /** the member sends a message to Aisha and waits for the back end to take it */
  private static void say(Socket from, String text) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    JSONObject m = new JSONObject().put("pId", "100001").put("msg", text).put("rno", System.currentTimeMillis());
    from.emit("Send", new Object[] {m}, a -> done.countDown());
    assertTrue("sent", done.await(5, TimeUnit.SECONDS));
  }

  private static String post(String url, String... form) throws Exception {
    FormBody.Builder b = new FormBody.Builder();
    for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
    try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(b.build()).build()).execute()) {
      return r.body().string();
    }
  }

  // ---- the phone's screens

  /** starts the app (SplashScreen logs in and connects the chat), opens Home and taps the chat tab */
  private ChatFragment chats() throws Exception {
    Robolectric.buildActivity(SplashScreen.class).setup();
    Intent next = nextStarted();
    assertEquals(HomeScreenNew.class.getName(), next.getComponent().getClassName());
    home = Robolectric.buildActivity(HomeScreenNew.class, next).setup().get();
    home.findViewById(R.id.navigation_chat).performClick();
    Phone.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate) instanceof ChatFragment);
    return (ChatFragment) home.getSupportFragmentManager().findFragmentById(R.id.frag_inflate);
  }

  private RecyclerView myChats() throws Exception {
    ChatFragment chats = chats();
    chats.changeFragment(1);
    Phone.waitFor(() -> tab(chats, ChatTabFragment.class) != null);
    return tab(chats, ChatTabFragment.class).getView().findViewById(R.id.rvChatList);
  }

  private static Fragment tab(ChatFragment chats, Class<?> type) {
    for (Fragment f : chats.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f;
    return null;
  }

  private Intent nextStarted() throws Exception {
    Intent[] next = new Intent[1];
    Phone.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0];
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }
}
