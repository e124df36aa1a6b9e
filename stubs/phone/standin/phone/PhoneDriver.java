/*
 * Stand-in for the phone: runs the app under Robolectric from the manifest's launcher activity with the
 * stand-in back end up, and plays a script of user actions, one a line ("#" starts a comment):
 *   tap <text> | tap #<id>      click the shown view with that text (or its nearest clickable parent), or id
 *   type #<id> <text>           put text into a field (an EditText found by id, or by its hint text)
 *   back                        press back on the screen in front
 *   wait <seconds>              let the app's main looper and its network calls run
 *   shot                        print the screen's visible text and save a PNG of it
 * It follows the activities the app starts and the results they hand back, and shows each new screen.
 * Run: mvn -B test -Dtest=PhoneDriver -Dphone.script=stubs/scripts/start.txt (PNGs in target/phone/).
 */
package standin.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneDriver {
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
  private int shots;
  private String lastToast;

  @Test
  public void run() throws Exception {
    Phone.start();
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    open(launch);
    for (String line : Files.readAllLines(Paths.get(System.getProperty("phone.script", "stubs/scripts/start.txt")))) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      System.out.println("> " + line);
      String[] w = line.split(" ", 2);
      String arg = w.length > 1 ? w[1] : "";
      switch (w[0]) {
        case "tap": tap(arg); break;
        case "type": type(arg); break;
        case "back": front().onBackPressed(); break;
        case "wait": run((long) (Double.parseDouble(arg) * 1000)); break;
        case "shot": shot(); break;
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
    System.out.println("== screen: " + cls.getSimpleName());
  }

  /** Runs the main looper for the given time, following started and finished activities. */
  private void run(long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      follow();
      Thread.sleep(20);
    } while (System.currentTimeMillis() < end);
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
    lastToast = toast;
  }

  private void follow() throws Exception {
    // Every start shows in the application's list; one for a result shows in its activity's too.
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (started != null) {
      for (ActivityController<? extends Activity> c : screens) {
        ShadowActivity.IntentForResult forResult = shadowOf(c.get()).getNextStartedActivityForResult();
        if (forResult != null) started.putExtra("standin.requestCode", forResult.requestCode);
      }
      if (started.getComponent() == null) {
        System.out.println("intent out of the app: " + started);
      } else {
        open(started);
      }
      return;
    }
    while (screens.size() > 0 && front().isFinishing()) {
      ActivityController<? extends Activity> done = screens.pop();
      ShadowActivity shadow = shadowOf(done.get());
      int requestCode = done.getIntent().getIntExtra("standin.requestCode", -1);
      done.pause().stop().destroy();
      if (screens.isEmpty()) {
        System.out.println("== the app closed");
        return;
      }
      if (requestCode >= 0) {
        shadowOf(front()).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
      }
      screens.peek().restart().resume();
      System.out.println("== back to: " + front().getClass().getSimpleName());
    }
  }

  /** The window in front: the dialog showing over the activity, if any, else the activity. */
  private View window() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
    return front().getWindow().getDecorView();
  }

  private View find(View v, String target) {
    if (!v.isShown()) return null;
    if (target.startsWith("#")) {
      int id = v.getResources().getIdentifier(target.substring(1), "id", v.getContext().getPackageName());
      if (id != 0 && v.getId() == id) return v;
    } else if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (t.getText().toString().trim().equalsIgnoreCase(target)
          || (t.getText().length() == 0 && t.getHint() != null && t.getHint().toString().equalsIgnoreCase(target))) {
        return v;
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = find(g.getChildAt(i), target);
        if (found != null) return found;
      }
    }
    return null;
  }

  private View require(String target) {
    View v = find(window(), target);
    if (v == null) throw new AssertionError("not on the screen: " + target);
    return v;
  }

  private void tap(String target) {
    View v = require(target);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
  }

  private void type(String arg) {
    String[] w = arg.split(" ", 2);
    EditText field = (EditText) require(w[0]);
    field.requestFocus();
    field.setText(w.length > 1 ? w[1] : "");
  }

  private void shot() throws Exception {
    View root = window();
    System.out.println("---- " + front().getClass().getSimpleName() + " ----");
    print(root);
    File dir = new File("target/phone");
    dir.mkdirs();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    root.draw(new Canvas(bitmap));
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
      if (t.getText().length() > 0) System.out.println(t instanceof EditText ? "[" + t.getText() + "]" : t.getText());
      else if (t.getHint() != null) System.out.println("[" + t.getHint() + "]");
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
    }
  }
}
