/*
 * Stand-in for the phone: runs the app under Robolectric from the manifest's launcher activity with the
 * stand-in back end up, and plays a script of user actions, one a line ("#" starts a comment):
 *   tap <text> | tap #<id> [n]  click the shown view with that text (or its nearest clickable parent), or id
 *                               (the n-th of that id); like every step that touches a view, only where a person
 *                               could: the view has a size and lies on the screen (scrolled to)
 *   hold <text> | hold #<id>    long-press the shown view (or its nearest long-clickable parent)
 *   menu <title>                open the options menu of the screen in front (its action bar's overflow) and pick
 *                               the item with that title
 *   date <DD/MM/YYYY>           turn the date picker showing to that day (its OK is a tap)
 *   type #<id> <text>           put text into a field (an EditText found by id, or by its hint text)
 *   back                        press back on the window in front (a dialog showing, else the screen)
 *   wait <seconds>              let the app's main looper and its network calls run (its clock stands: see later)
 *   shot                        print the screen's visible text (a text field as [its hint: what it holds]) and
 *                               save a PNG of it
 *   sms <text>                  an SMS arrives and the SMS Retriever hands it to the app (its SMS_RETRIEVED
 *                               broadcast); "{code}" stands for the last code the back end sent
 *   facebook <id> <email> <name>  the Facebook account signed in on the phone
 *   return                      the person comes back from the app a screen opened (the dialler, ...): the
 *                               screen in front is stopped, then restarted and resumed
 *   later <seconds>             that much time passes: the work the app put off (Handler.postDelayed) runs
 *   like <from> <to>            another member likes a member on their own phone (the like reaches the back end)
 *   say <from> <to> <text>      another member (password welcome123) writes a chat message on their own phone:
 *                               logged in on the back end, their socket stays connected (online) afterwards
 *   member <id> <password>      (read before the start) the phone holds this member, who logged in before
 *   push <key>=<value> ...      the push host hands the app's messaging service (the manifest's MESSAGING_EVENT
 *                               service) a data message with these keys and values; it prints the notification shown
 *   push token <id>             the push host hands the app's messaging service a new registration id
 *   push                        the push host hands it the payloads the back end has waiting for this phone's id
 *   notification                tap the newest notification shown (its content intent is sent)
 *   alarm                       the next alarm the app booked fires, then the jobs it scheduled run
 *   link <url>                  a link is opened: an ACTION_VIEW intent to the activity whose filter takes it
 *   allow                       the person allows what the screen in front asked permission for
 *   photo <image file>          the camera app that the screen in front started takes the picture: the image
 *                               is written where the screen asked (EXTRA_OUTPUT) and the screen gets RESULT_OK
 *   camera <image file>         the front camera sees the image: its preview shows it (CameraPreview), and its face
 *                               detection reports the faces that the face-detection stand-in's image rule finds in
 *                               it to the camera screen in front
 *   mark                        the person taps the coach mark (tap-target prompt) showing, off its target
 *   allowed <permission> ...    the person allowed the app these permissions before
 *   gallery <album> <image file>  a photo in that album of the phone's gallery (media store, standin.phone.Gallery)
 *   signup <email> <M|F> <year> <name>  (read before the start) someone signed up on the web site (password
 *                               welcome123, basic details given) and added no photo there; prints the member id
 * It follows the activities the app starts and the results they hand back, runs the services it starts,
 * and shows each new screen.
 * Run: mvn -B test -Dtest=PhoneDriver -Dphone.script=stubs/scripts/start.txt (PNGs in target/phone/).
 */
package standin.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import co.quarofen.livenesscheck.SelfieActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = CameraPreview.class)
public class PhoneDriver {
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  private int shots;
  private String lastToast;

  @Test
  public void run() throws Exception {
    Phone.start();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<String> script = Files.readAllLines(Paths.get(System.getProperty("phone.script", "stubs/scripts/start.txt")));
    for (String line : script) {
      if (line.startsWith("member ")) Phone.savedMember(line.split(" ")[1], line.split(" ")[2]);
      if (line.startsWith("signup ")) signup(line.substring(7).split(" ", 4));
    }
    open(launch);
    for (String line : script) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      String[] w = line.split(" ", 2);
      String arg = w.length > 1 ? w[1] : "";
      switch (w[0]) {
        case "tap": tap(arg); break;
        case "hold": hold(arg); break;
        case "menu": menu(arg); break;
        case "date": { String[] d = arg.split("/"); ((android.app.DatePickerDialog) dialog()).updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0])); break; }
        case "type": type(arg); break;
        case "back": back(); break;
        case "wait": run((long) (Double.parseDouble(arg) * 1000)); break;
        case "shot": shot(); break;
        case "camera": camera(arg); break;
        case "photo": photo(arg); break;
        case "gallery": { String[] f = arg.split(" ", 2); Gallery.add(f[0], f[1]); break; }
        case "signup": break;
        case "allowed": shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(arg.split(" ")); break;
        case "allow": allow(); break;
        case "member": break;
        case "sms": sms(arg); break;
        case "push": push(arg); break;
        case "notification": notification(); break;
        case "alarm": alarm(); break;
        case "link": link(arg); break;
        case "like": like(arg.split(" ")[0], arg.split(" ")[1]); break;
        case "say": { String[] f = arg.split(" ", 3); say(f[0], f[1], f[2]); break; }
        case "return": screens.peek().pause().stop().restart().resume(); break;
        case "mark": mark(); break;
        case "later": shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis((long) (Double.parseDouble(arg) * 1000))); break;
        case "facebook": { String[] f = arg.split(" ", 3); com.facebook.internal.DeviceAccount.set(f[0], f[2], f[1]); break; }
        default: throw new IllegalArgumentException("unknown step: " + line);
      }
      run(300);
    }
  }

  private Activity front() {
    return screens.peek().get();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void open(Intent intent) throws ClassNotFoundException {
    Class cls = Class.forName(intent.getComponent().getClassName());
    screens.push(Robolectric.buildActivity(cls, intent).setup());
    surfaces(front().getWindow().getDecorView());
    System.out.println("== screen: " + cls.getSimpleName());
  }

  /** Runs the main looper for the given time, following started and finished activities. */
  private void run(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      follow();
      if (!screens.isEmpty()) {
        frame(front().getWindow().getDecorView());
        frame(window());
      }
      Thread.sleep(20);
    } while (System.currentTimeMillis() < end);
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
    lastToast = toast;
  }

  /**
   * The window's next frame, which the phone draws while the clock stands too (nothing draws it here): a scroll whose
   * time has run (later) comes to its end as it is drawn.
   */
  private static void frame(View root) {
    if (root.isDirty()) draw(root);
  }

  /** Draws the window as the phone's screen would, on white, and gives the picture. */
  private static Bitmap draw(View root) {
    Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.WHITE);
    root.draw(new Canvas(picture));
    return picture;
  }

  private void follow() throws Exception {
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    if (service != null) {
      System.out.println("== service: " + service.getComponent().getShortClassName());
      Robolectric.buildService((Class) Class.forName(service.getComponent().getClassName()), service).create().startCommand(0, 1);
    }
    // Every start shows in the application's list; one for a result shows in its activity's too.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (started != null) {
      for (ActivityController<? extends Activity> c : screens) {
        ShadowActivity.IntentForResult forResult = shadowOf(c.get()).getNextStartedActivityForResult();
        if (forResult != null) started.putExtra("standin.requestCode", forResult.requestCode);
      }
      if ((started.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) { // the caller's request goes on to the new screen
        started.putExtra("standin.requestCode", front().getIntent().getIntExtra("standin.requestCode", -1));
        front().getIntent().removeExtra("standin.requestCode");
      }
      if (started.getComponent() == null) {
        System.out.println("intent out of the app: " + started);
        outside = started;
      } else {
        open(started);
      }
      return;
    }
    // A finished screen leaves, in front or under it; its result goes to the screen below it.
    List<ActivityController<? extends Activity>> stack = new ArrayList<>(screens);
    for (int i = 0; i < stack.size(); i++) {
      ActivityController<? extends Activity> done = stack.get(i);
      if (!done.get().isFinishing()) continue;
      ShadowActivity shadow = shadowOf(done.get());
      int requestCode = done.getIntent().getIntExtra("standin.requestCode", -1);
      boolean wasFront = screens.peek() == done;
      screens.remove(done);
      if (wasFront) done.pause().stop();
      done.destroy();
      if (screens.isEmpty()) {
        System.out.println("== the app closed");
        return;
      }
      if (requestCode >= 0 && i + 1 < stack.size()) result(stack.get(i + 1).get(), requestCode, shadow.getResultCode(), shadow.getResultIntent());
      if (wasFront && !front().isFinishing()) {
        screens.peek().restart().resume();
        System.out.println("== back to: " + front().getClass().getSimpleName());
      }
    }
  }

  private static void result(Activity to, int requestCode, int resultCode, Intent data) {
    ReflectionHelpers.callInstanceMethod(to, "dispatchActivityResult",
        ReflectionHelpers.ClassParameter.from(String.class, null), ReflectionHelpers.ClassParameter.from(int.class, requestCode),
        ReflectionHelpers.ClassParameter.from(int.class, resultCode), ReflectionHelpers.ClassParameter.from(Intent.class, data),
        ReflectionHelpers.ClassParameter.from(String.class, "ACTIVITY_RESULT"));
  }

  private Intent outside; // the newest intent that left the app

  private void photo(String file) throws Exception {
    android.net.Uri out = outside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
    try (java.io.OutputStream o = front().getContentResolver().openOutputStream(out)) {
      o.write(Files.readAllBytes(Paths.get(file)));
    }
    result(front(), outside.getIntExtra("standin.requestCode", -1), Activity.RESULT_OK, null);
  }

  /** The window in front: the last dialog still showing over the screen in front, if any, else the screen. */
  private View window() {
    Dialog dialog = dialog();
    return dialog != null ? dialog.getWindow().getDecorView() : front().getWindow().getDecorView();
  }

  /** The last shown dialog that still shows over the screen in front (one shown before a closed one may still show). */
  private Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Dialog dialog = shown.get(i);
      android.content.Context owner = dialog.getContext();   // a dialog goes with its activity's window
      while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
      if (dialog.isShowing() && (owner == front() || !(owner instanceof Activity))) return dialog;
    }
    return null;
  }

  /** The shown views that the target names, in the order of the view tree. */
  private void find(View v, String target, List<View> found) {
    if (!v.isShown()) return;
    if (target.startsWith("#")) {
      int id = v.getResources().getIdentifier(target.substring(1), "id", v.getContext().getPackageName());
      if (id != 0 && v.getId() == id) found.add(v);
    } else if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().toString().trim().equalsIgnoreCase(target)
          || (t.getText().length() == 0 && t.getHint() != null && t.getHint().toString().equalsIgnoreCase(target))) {
        found.add(v);
      }
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), target, found);
  }

  /** The view the target names ("#id", "#id n" for the n-th of that id, or a text or hint). */
  private View require(String target) {
    String[] w = target.startsWith("#") ? target.split(" ", 2) : new String[] {target};
    List<View> found = new ArrayList<>();
    find(window(), w[0], found);
    int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
    if (found.size() < n) throw new AssertionError("not on the screen: " + target);
    List<View> seen = new ArrayList<>();
    for (View v : found) if (seen(v)) seen.add(v);
    if (seen.size() < n) {
      View v = found.get(n - 1);
      throw new AssertionError("on the screen but not to be seen (" + v.getWidth() + " x " + v.getHeight() + "): " + target);
    }
    seen(seen.get(n - 1)); // scrolled back to
    return seen.get(n - 1);
  }

  /** Whether a person could touch the view: it has a size and lies on the screen, once scrolled to as a person would. */
  private static boolean seen(View v) {
    if (v.getWidth() == 0 || v.getHeight() == 0) return false;
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    return v.getGlobalVisibleRect(new Rect());
  }

  private void tap(String target) {
    View v = require(target);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
  }

  private void hold(String target) {
    View v = require(target);
    while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performLongClick();
  }

  /** Opens the options menu of the screen in front (its action bar's overflow) and picks the item with that title. */
  private void menu(String title) {
    Activity a = front();
    androidx.appcompat.app.ActionBar bar = a instanceof androidx.appcompat.app.AppCompatActivity ? ((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar() : null;
    android.view.Menu menu = shadowOf(a).getOptionsMenu();
    if (bar == null || !bar.isShowing() || menu == null) throw new AssertionError("no options menu on the screen");
    a.onPrepareOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++) {
      android.view.MenuItem item = menu.getItem(i);
      if (!item.isVisible() || !title.equalsIgnoreCase(String.valueOf(item.getTitle()))) continue;
      if (!item.isEnabled()) throw new AssertionError("in the menu but not to be picked: " + title);
      a.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
      return;
    }
    throw new AssertionError("not in the menu: " + title);
  }

  private void type(String arg) {
    String[] w = arg.split(" ", 2);
    EditText field = (EditText) require(w[0]);
    field.requestFocus();
    field.setText(w.length > 1 ? w[1] : "");
  }

  private void sms(String text) {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName())
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text.replace("{code}", BackendServer.lastCode())));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void push(String arg) throws Exception {
    if (arg.isEmpty()) {
      String pushId = (String) com.melbera.model.api.preference.StoreSharedPrefData.INSTANCE.getPref("fcmregistration_id", "", RuntimeEnvironment.getApplication());
      for (String payload : BackendServer.pushes(pushId)) push("payload=" + payload);
      return;
    }
    boolean token = arg.startsWith("token ");
    Intent intent = new Intent(token ? "com.google.firebase.messaging.NEW_TOKEN" : "com.google.android.c2dm.intent.RECEIVE");
    if (token) intent.putExtra("token", arg.substring(6));
    else for (String kv : arg.split(" +(?=[\\w.]+=)")) intent.putExtra(kv.split("=", 2)[0], kv.split("=", 2)[1]);
    android.content.pm.ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
    List<android.app.Notification> before = new java.util.ArrayList<>(notifications());
    ((com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService((Class) Class.forName(service.serviceInfo.name))
        .create().get()).handleIntent(intent);
    shown(before);
  }

  private List<android.app.Notification> notifications() {
    return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class)).getAllNotifications();
  }

  /** Prints the notifications shown that were not among `before`, with their channel and whether it exists. */
  private void shown(List<android.app.Notification> before) {
    android.app.NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    for (android.app.Notification n : notifications()) {
      if (!before.contains(n)) System.out.println("notification [" + (nm.getNotificationChannel(n.getChannelId()) == null ? "no channel " : "channel ")
          + n.getChannelId() + "]: " + n.extras.getCharSequence("android.title") + " / " + n.extras.getCharSequence("android.text"));
    }
  }

  private void notification() throws Exception {
    android.app.Notification newest = null;
    for (android.app.Notification n : notifications()) if (n.contentIntent != null && (newest == null || n.when >= newest.when)) newest = n;
    newest.contentIntent.send();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void alarm() throws Exception {
    org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager.class));
    org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
    if (next == null) throw new AssertionError("no alarm booked");
    System.out.println("alarm for " + new java.util.Date(next.triggerAtTime));
    List<android.app.Notification> before = new java.util.ArrayList<>(notifications());
    alarms.fireAlarm(next);
    shadowOf(Looper.getMainLooper()).idle();
    android.app.job.JobScheduler jobs = RuntimeEnvironment.getApplication().getSystemService(android.app.job.JobScheduler.class);
    for (android.app.job.JobInfo job : jobs.getAllPendingJobs()) {
      jobs.cancel(job.getId());
      ((android.app.job.JobService) Robolectric.buildService((Class) Class.forName(job.getService().getClassName())).create().get()).onStartJob(null);
    }
    shown(before);
  }

  private void link(String url) throws Exception {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
    open(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
  }

  private void like(String from, String to) throws Exception {
    System.out.println("liked: " + Phone.post("https://ng.appservice.example/communication/like/" + from + "/" + to, "LIKE", "1"));
  }

  private final java.util.Map<String, io.socket.client.Socket> phones = new java.util.HashMap<>();

  private void say(String from, String to, String text) throws Exception {
    if (!phones.containsKey(from)) {
      String pw = java.net.URLEncoder.encode(java.util.Base64.getEncoder().encodeToString("welcome123".getBytes("UTF-8")), "UTF-8");
      String token = new org.json.JSONObject(Phone.post("https://api.service.example/applogin/loginwithdet.php", "MatriId", from, "PASSWORD", pw)).getString("TOKENID");
      io.socket.client.IO.Options o = new io.socket.client.IO.Options();
      o.forceNew = true;
      o.transports = new String[] {"websocket"};
      o.query = "token=" + token + "&gmId=" + from;
      phones.put(from, io.socket.client.IO.socket("https://mc.service.example/chat", o).connect());
    }
    java.util.concurrent.CountDownLatch sent = new java.util.concurrent.CountDownLatch(1);
    phones.get(from).once("RESPSEND", a -> { System.out.println("said: " + a[0]); sent.countDown(); });
    phones.get(from).emit("Send", new org.json.JSONObject().put("pId", to).put("msg", text).put("rno", System.currentTimeMillis()));
    sent.await(5, java.util.concurrent.TimeUnit.SECONDS);
  }

  private void back() {
    Dialog dialog = dialog();
    if (dialog != null) dialog.onBackPressed();
    else front().onBackPressed();
  }

  private void signup(String[] f) throws Exception {
    com.melbera.util.Config app = com.melbera.util.Config.getInstance(); // e-mail and password as the app sends them
    String email = java.net.URLEncoder.encode(app.encryptCredentials(f[0]), "UTF-8"), pw = java.net.URLEncoder.encode(app.encryptCredentials("welcome123"), "UTF-8");
    org.json.JSONObject made = webPost("REGPAGE=1&EMAIL=" + java.net.URLEncoder.encode(email, "UTF-8") + "&PASSWORD=" + java.net.URLEncoder.encode(pw, "UTF-8"));
    webPost("REGPAGE=2&ID=" + made.get("MATRIID") + "&TOKENID=" + made.get("TOKENID") + "&GENDER=" + f[1] + "&YEAROFBIRTH=" + f[2]
        + "&MONOFBIRTH=4&DAYOFBIRTH=12&NAME=" + java.net.URLEncoder.encode(f[3], "UTF-8"));
    System.out.println("signed up: " + made.get("MATRIID"));
  }

  private static org.json.JSONObject webPost(String form) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://api.service.example/registration/register.php").openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes("UTF-8"));
    return new org.json.JSONObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
  }

  private void mark() {
    ViewGroup decor = (ViewGroup) front().getWindow().getDecorView();
    decor.getChildAt(decor.getChildCount() - 1).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
  }

  private void allow() {
    ShadowActivity.PermissionsRequest asked = shadowOf(front()).getLastRequestedPermission();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    front().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
  }

  /** The screen's camera previews get their surface, as once the phone has laid them out. */
  private void surfaces(View v) {
    if (v instanceof TextureView && !((TextureView) v).isAvailable() && ((TextureView) v).getSurfaceTextureListener() != null) {
      SurfaceTexture surface = new SurfaceTexture(0);
      ((TextureView) v).setSurfaceTexture(surface);
      ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 720, 1280);
    }
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i));
  }

  private void camera(String file) throws Exception {
    byte[] bytes = Files.readAllBytes(Paths.get(file));
    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    CameraPreview.sees(image);
    draw(window()); // the preview is drawn, with the circles the face must fit in
    List<Face> found = Executors.newSingleThreadExecutor().submit(() -> Tasks.await(
        FaceDetection.getClient(new FaceDetectorOptions.Builder().build()).process(InputImage.fromFilePath(front(), Uri.fromFile(new File(file)))))).get();
    Camera camera = ((SelfieActivity) front()).cameraSource.camera;
    // from the image as the screen shows it to the sensor's -1000..1000 frame: the inverse of the preview's mirror and turn
    Matrix toSensor = new Matrix();
    toSensor.setScale(2000f / image.getWidth(), 2000f / image.getHeight());
    toSensor.postTranslate(-1000, -1000);
    toSensor.postRotate(-shadowOf(camera).getDisplayOrientation());
    toSensor.postScale(-1, 1);
    Camera.Face[] faces = new Camera.Face[found.size()];
    for (int i = 0; i < faces.length; i++) {
      RectF box = new RectF(found.get(i).getBoundingBox());
      toSensor.mapRect(box);
      faces[i] = new Camera.Face();
      faces[i].rect = new Rect(Math.round(box.left), Math.round(box.top), Math.round(box.right), Math.round(box.bottom));
      faces[i].score = 100;
    }
    System.out.println("faces seen: " + faces.length);
    Camera.FaceDetectionListener listener = ReflectionHelpers.getField(camera, "mFaceListener");
    listener.onFaceDetection(faces, camera);
  }

  private void shot() throws Exception {
    View root = window();
    System.out.println("---- " + front().getClass().getSimpleName() + " ----");
    print(root);
    File dir = new File("target/phone");
    dir.mkdirs();
    Bitmap bitmap = draw(root);
    File png = new File(dir, String.format("%02d-%s.png", ++shots, front().getClass().getSimpleName()));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("(saved " + png + ")");
  }

  private void print(View v) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t instanceof EditText) System.out.println("[" + (t.getHint() == null ? "" : t.getHint() + ": ") + t.getText() + "]");
      else if (t.getText().length() > 0) System.out.println(t.getText());
      else if (t.getHint() != null) System.out.println(t.getHint());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
  }
}
