/*
 * Exercises push handling by giving MyFirebaseMessagingService the intents the system would
 * deliver. It then inspects the shadow NotificationManager, the alarm and job schedulers and the
 * activities each tapped notification or deep link starts. Token intents are checked by polling
 * BackendServer for the member's stored push id. Message intents carry either a JSON payload or
 * plain extras. A tap is replayed by building the activity a notification's PendingIntent saved
 * and asking Phone.nextScreen() which screen that activity goes on to.
 */
package com.melbera.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.Uri;
import com.melbera.DeepLinkActivity;
import com.melbera.RegNotificationJobScheduler;
import com.melbera.SplashScreen;
import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.view.chat.ChatWindowActivity;
import com.melbera.view.login.LoginActivity;
import com.melbera.view.upgrade.PackagedetailsActivity;
import com.melbera.view.viewprofile.ViewProfileActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.backend.BackendServer;
import standin.phone.Phone;

/** Push messages, the registration reminder and the deep link, each from what the system hands the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  /**
   * Read once per test instance; JUnit makes a new instance for each test method.
   */
  private final NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

  @Before
  public void setUp() throws Exception {
    Phone.start();
  }

  @Test
  public void newTokenIsSentToTheBackEndAtLogIn() throws Exception {
    // The token arrives before any member is saved, so it must be kept until SplashScreen signs
    // the member in; the wait polls the back end until it holds that token.
    system(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-100001"));
    Phone.savedMember("100001", "welcome123");
    Robolectric.buildActivity(SplashScreen.class).setup();
    Phone.waitFor(() -> BackendServer.pushId("100001").equals("tok-100001"));
  }

  @Test
  public void refreshedTokenReplacesTheStoredOne() throws Exception {
    // Two tokens arrive in a row, and the back end must end up with the later one.
    system(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-old"));
    system(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-100001"));
    Phone.savedMember("100001", "welcome123");
    Robolectric.buildActivity(SplashScreen.class).setup();
    Phone.waitFor(() -> BackendServer.pushId("100001").equals("tok-100001"));
  }

  @Test
  public void eachPushTypeShowsOnItsChannelAndOpensItsScreen() throws Exception {
    Phone.savedMember("100001", "welcome123");
    // Type 1 is expected on Communications and opens a profile. Type 3 goes on Promotions and
    // opens the packages screen. Type 11 goes on Conversations and opens the chat with sender
    // 100002.
    assertEquals(ViewProfileActivity.class.getName(), tap(payload(1, "Communications")).getComponent().getClassName());
    assertEquals(PackagedetailsActivity.class.getName(), tap(payload(3, "Promotions")).getComponent().getClassName());
    Intent chat = tap(payload(11, "Conversations"));
    assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("100002", chat.getStringExtra("PartnerId"));
  }

  @Test
  public void eachChatNotificationOpensItsOwnSender() throws Exception {
    Phone.savedMember("100001", "welcome123");
    // Two chat pushes come from different senders. Tapping the first must still open sender
    // 100002, so each notification has to keep its own intent.
    Notification first = push(11, "100002", "Melbera");
    push(11, "100003", "Melbera");
    assertEquals("100002", tap(first).getStringExtra("PartnerId"));
  }

  @Test
  public void emojiCodeEndingTheTitleShowsAsTheEmoji() throws Exception {
    Phone.savedMember("100001", "welcome123");
    // The title ends in the text 0x2764 and is expected to show with that code replaced by the
    // character U+2764.
    assertEquals("Melbera \u2764", push(1, "100002", "Melbera 0x2764").extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void topicMessageShowsAsSystemAlert() throws Exception {
    // A message with no payload, with message and messagetype 12 as plain extras, must post on the
    // System alerts channel and create that channel.
    system(message("message", "New members near you", "messagetype", "12"));
    assertEquals("System alerts", newest().getChannelId());
    assertNotNull(nm.getNotificationChannel("System alerts"));
  }

  @Test
  public void messageForAnotherMemberShowsNothing() throws Exception {
    // The saved member is 100003 but the payload's receiver is 100001, so nothing may be posted.
    Phone.savedMember("100003", "welcome123");
    system(message("payload", "{\"messagetype\":1,\"receiverid\":\"100001\",\"senderid\":\"100002\",\"message\":\"Sara liked you\"}"));
    assertEquals(0, shadowOf(nm).getAllNotifications().size());
  }

  @Test
  public void reminderFiresForUnfinishedRegistrationAndLeadsBackToIt() throws Exception {
    // With nothing saved, launch goes to login and schedules an alarm. Firing the alarm and idling
    // the looper must queue the reminder job.
    assertEquals(LoginActivity.class.getName(), next(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)).getComponent().getClassName());
    ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    alarms.fireAlarm(alarms.peekNextScheduledAlarm());
    shadowOf(android.os.Looper.getMainLooper()).idle();
    List<JobInfo> jobs = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getAllPendingJobs();
    assertEquals(RegNotificationJobScheduler.class.getName(), jobs.get(0).getService().getClassName());
    // The job is run by hand with null parameters; it must post on System alerts, and tapping the
    // reminder must lead back to login.
    Robolectric.buildService(RegNotificationJobScheduler.class).create().get().onStartJob(null);
    assertEquals("System alerts", newest().getChannelId());
    assertEquals(LoginActivity.class.getName(), tap(newest()).getComponent().getClassName());
  }

  @Test
  public void reminderJobPostsNothingOnceRegistered() throws Exception {
    Phone.savedMember("100001", "welcome123");
    // A saved member counts as registered, so the same job posts nothing.
    Robolectric.buildService(RegNotificationJobScheduler.class).create().get().onStartJob(null);
    assertEquals(0, shadowOf(nm).getAllNotifications().size());
  }

  @Test
  public void deepLinkOpensTheScreenItsMailerNames() throws Exception {
    Phone.savedMember("100004", "welcome123");
    // With member 100004 saved, the link opens SplashScreen first and then the packages screen,
    // with mailerType 1 taken from the link's MAILERTYPE.
    Intent splash = next(link("MTAwMDA0", 1));
    assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
    Intent likedYou = next(splash);
    assertEquals(PackagedetailsActivity.class.getName(), likedYou.getComponent().getClassName());
    assertEquals(1, likedYou.getIntExtra("mailerType", 0));
  }

  @Test
  public void deepLinkForAnotherMemberLogsOut() throws Exception {
    Phone.savedMember("100001", "welcome123");
    // With member 100001 saved, the same link is expected to clear the stored member id, which
    // then reads back as the empty default.
    next(next(link("MTAwMDA0", 1)));
    assertEquals("", StoreSharedPrefData.INSTANCE.getPref("MMMATRI", "", RuntimeEnvironment.getApplication()));
  }

  /** A mailer's link to the member with this (encoded) id, as the manifest's filter takes it. */
  private static Intent link(String matriId, int mailerType) {
    // The id goes into the query as given, without escaping, and setClass targets DeepLinkActivity
    // directly instead of resolving the filter.
    return new Intent(Intent.ACTION_VIEW, Uri.parse("https://ng.sample-app.example/open?MATRIID=" + matriId + "&MAILERTYPE=" + mailerType))
        .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
  }

  /** The push host hands the manifest's messaging service an intent, as the system does. */
  private void system(Intent intent) {
    // A new service is created for each intent, so anything that must last between messages has to
    // live outside the service object.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(intent);
  }

  private static Intent message(String... keysAndValues) {
    Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
    // Arguments are read as key and value pairs; an odd count makes keysAndValues[i + 1] throw
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < keysAndValues.length; i += 2) intent.putExtra(keysAndValues[i], keysAndValues[i + 1]);
    return intent;
  }

  /** A message of the given type from member 100002 to member 100001; returns its notification, checked on the channel. */
  private Notification payload(int type, String channel) {
    Notification n = push(type, "100002", "Melbera");
    // The channel must be both the notification's channel and one that exists in the manager.
    assertEquals(channel, n.getChannelId());
    assertNotNull(nm.getNotificationChannel(channel));
    return n;
  }

  /** A message of the given type and title from the sender to member 100001; returns its notification. */
  private Notification push(int type, String sender, String title) {
    // The JSON is built by joining strings, so sender and title must not contain quotes or
    // backslashes.
    system(message("payload", "{\"messagetype\":" + type + ",\"receiverid\":\"100001\",\"senderid\":\"" + sender + "\","
        + "\"sendername\":\"Sara\",\"title\":\"" + title + "\",\"message\":\"News from Sara\"}"));
    return newest();
  }

  private Notification newest() {
    Notification newest = null;
    // Picks the notification with a content intent whose when time is latest; with >=, a tie goes
    // to the later one in iteration order. Returns null when no notification qualifies.
    for (Notification n : shadowOf(nm).getAllNotifications()) if (n.contentIntent != null && (newest == null || n.when >= newest.when)) newest = n;
    return newest;
  }

  /** Taps the notification: the screen its intent opens, and the screen that one goes on to. */
  private Intent tap(Notification n) throws Exception {
    // getSavedIntent gives the intent the PendingIntent was made from; next opens that screen and
    // returns the screen it starts.
    return next(shadowOf(n.contentIntent).getSavedIntent());
  }

  /** Opens the screen the intent names and returns the next screen it starts. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Intent next(Intent intent) throws Exception {
    // Clears earlier started activities so nextScreen reports only what this activity starts.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    // The raw Class cast lets buildActivity take a class known only by name from the intent's
    // component, which therefore must be set.
    Robolectric.buildActivity((Class) Class.forName(intent.getComponent().getClassName()), intent).setup();
    return Phone.nextScreen();
  }
}
