/*
 * Drives the liveness selfie check end to end under Robolectric. The photo page starts
 * LivenessHelperActivity, which starts SelfieActivity, whose capture opens
 * ViewCapturedSelfieImageActivity. Because each activity is built on its own, every result is
 * handed back with receiveResult. Faces are simulated by passing Camera.Face arrays straight to
 * the listener the camera source registered, and Phone.waitFor polls until asynchronous work
 * settles. The other tests cover a frame with no face, confirming exit, a refused permission call,
 * a denied camera and an unreachable server.
 */
package co.quarofen.livenesscheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.quarofen.livenesscheck.camera.GraphicOverlay;

import java.io.File;
import java.nio.file.Files;

import com.melbera.model.api.preference.StoreSharedPrefData;
import com.melbera.view.photo.ImageUploadServiceNew;
import com.melbera.view.photo.PhotoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.backend.BackendServer;
import standin.phone.Phone;

/** The liveness selfie check, run from LivenessHelper.with(...).start() against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class LivenessCheckTest {
    /**
     * The Robolectric application, read again for each test in setUp.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Phone.start() runs before every test, before the application is read.
        Phone.start();
        app = RuntimeEnvironment.getApplication(); // the phone has a front camera that finds faces
    }

    @Test
    public void selfieFromPhotoPageComesBackAsUpload() throws Exception {
        // The camera permission is granted first; deniedCameraEndsCheck shows that without it the
        // helper asks for the permission instead of starting the camera.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // Seeds the stored member id and a liveness flag of 1 in preferences before the photo page
        // is built.
        StoreSharedPrefData.INSTANCE.savePrefValue("MMMATRI", "100001", app);
        StoreSharedPrefData.INSTANCE.savePrefValue("LIVENESSFLAG", 1, app);
        Intent page = new Intent(app, PhotoActivity.class).putExtra("PhotoLandFrom", "Matches");
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class, page).setup().get();
        photos.invokeFrontCamera(); // the take-selfie button
        // The photo page must start the helper for a result with LIVENESS_HELPER_REQ_CODE; this
        // same intent builds the helper and later carries its result back to the page.
        ShadowActivity.IntentForResult check = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(LivenessHelper.LIVENESS_HELPER_REQ_CODE, check.requestCode);
        LivenessHelperActivity helper = Robolectric.buildActivity(LivenessHelperActivity.class, check.intent).setup().get();
        // The helper may start SelfieActivity only after its own setup, so waitForStart polls
        // until a started activity appears.
        ShadowActivity.IntentForResult selfie = waitForStart(helper);
        assertEquals(SelfieActivity.class.getName(), selfie.intent.getComponent().getClassName());

        SelfieActivity camera = openCamera(selfie.intent);
        // Capture starts disabled and must stay so until a frame with a face has been seen.
        assertFalse(camera.captureButton.isEnabled());
        // One face from -300 to 300 on both axes: a 600 by 600 box centred on 0. In Camera.Face
        // coordinates, which run from -1000 to 1000, that is the middle of the preview.
        feed(camera, new Rect(-300, -300, 300, 300));
        // The button is enabled asynchronously, so the test polls rather than asserting at once.
        Phone.waitFor(() -> camera.captureButton.isEnabled());
        camera.captureButton.performClick();
        Intent shown = shadowOf(camera).getNextStartedActivity();
        assertEquals(ViewCapturedSelfieImageActivity.class.getName(), shown.getComponent().getClassName());

        ViewCapturedSelfieImageActivity view = Robolectric.buildActivity(ViewCapturedSelfieImageActivity.class, shown).setup().get();
        // The screen must show the captured image before Continue is pressed.
        assertNotNull(((ImageView) view.findViewById(R.id.imageView)).getDrawable());
        // Continue needs the back end (unreachableServerFailsUpload shows it fails without one),
        // so the test waits for the screen to finish.
        view.findViewById(R.id.continue_image_button).performClick();
        Phone.waitFor(view::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());

        // SelfieActivity forwarded its request, so the verdict reaches LivenessHelperActivity
        shadowOf(helper).receiveResult(selfie.intent, Activity.RESULT_OK, shadowOf(view).getResultIntent());
        // Given an OK result, the helper finishes itself with RESULT_OK and a LivenessResponse
        // stored under LivenessHelper.RESULT.
        assertTrue(helper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(helper).getResultCode());
        LivenessResponse response = shadowOf(helper).getResultIntent().getParcelableExtra(LivenessHelper.RESULT);
        // The response must carry the path the preview screen was opened with and a status of
        // exactly 1.0, since the delta is 0.
        assertEquals(shown.getStringExtra("image_path_key"), response.getSelfieFilePath());
        assertEquals(1.0, response.getLivenessApiResponse().getLivenessStatus(), 0);

        // and the photo page uploads the selfie as the member's photo
        shadowOf(photos).receiveResult(check.intent, Activity.RESULT_OK, shadowOf(helper).getResultIntent());
        // A one-element array lets the lambda store the started service, because a lambda cannot
        // assign a local variable.
        Intent[] upload = new Intent[1];
        // getNextStartedService takes the intent off the queue it returns it from, so the array
        // keeps it for the checks below.
        Phone.waitFor(() -> (upload[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(ImageUploadServiceNew.class.getName(), upload[0].getComponent().getClassName());
        String[] sent = upload[0].getStringArrayExtra("AllImgPaths"); // the selfie, compressed for the upload
        // Exactly one path must be sent, and the file must not be empty; File.length() is also 0
        // for a missing file, so this also proves the file exists.
        assertEquals(1, sent.length);
        assertTrue(new File(sent[0]).length() > 0);
    }

    @Test
    public void frameWithoutFaceDisablesCapture() throws Exception {
        // An Authenticator and a key are the extras used wherever SelfieActivity or the preview
        // screen is opened directly, without the helper.
        Intent intent = new Intent(app, SelfieActivity.class).putExtra("abcdddd", new Authenticator(true)).putExtra("auth_key", "key1");
        SelfieActivity camera = openCamera(intent);
        feed(camera, new Rect(-300, -300, 300, 300));
        Phone.waitFor(() -> camera.captureButton.isEnabled());
        // Calling feed with no rectangles delivers an empty face array. That must disable capture
        // again and set the overlay's hint to the align-face text.
        feed(camera);
        Phone.waitFor(() -> !camera.captureButton.isEnabled());
        assertEquals(app.getString(R.string.invoid_align_face_in_circle), camera.graphicOverlay.getFaceTextGraphic().text);
    }

    @Test
    public void exitConfirmedLeavesTheCheck() {
        SelfieActivity camera = openCamera(new Intent(app, SelfieActivity.class).putExtra("abcdddd", new Authenticator(true)).putExtra("auth_key", "key1"));
        // Back only shows a confirmation dialog, so the activity must not be finishing yet.
        camera.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(camera.isFinishing());
        // The negative button confirms leaving; idling the main looper runs the work the click
        // posted before the checks.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
    }

    @Test
    public void refusedPermissionHandsBackError() throws Exception {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        LivenessHelperActivity helper = startHelper(""); // the permission service refuses a call without a key
        // The helper must finish with AUTHORIZATION_RESULT_CODE and ERROR under
        // AUTHORIZATION_RESULT, show the generic error toast and start no camera.
        Phone.waitFor(helper::isFinishing);
        assertEquals(LivenessHelper.AUTHORIZATION_RESULT_CODE, shadowOf(helper).getResultCode());
        assertEquals(LivenessHelper.ERROR, shadowOf(helper).getResultIntent().getIntExtra(LivenessHelper.AUTHORIZATION_RESULT, 0));
        assertEquals(app.getString(R.string.invoid_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(helper).getNextStartedActivityForResult());
    }

    @Test
    public void deniedCameraEndsCheck() throws Exception {
        // No camera permission is granted here, so the helper's first started activity is the
        // permission request with CAMERA_PERMISSION_CODE.
        LivenessHelperActivity helper = startHelper("key1");
        assertEquals(LivenessHelperActivity.CAMERA_PERMISSION_CODE, shadowOf(helper).getNextStartedActivityForResult().requestCode);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED. The helper must then finish
        // cancelled, toast the denial and start nothing more.
        helper.onRequestPermissionsResult(LivenessHelperActivity.CAMERA_PERMISSION_CODE, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        assertTrue(helper.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(helper).getResultCode());
        assertEquals(app.getString(R.string.invoid_camera_permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(helper).getNextStartedActivityForResult());
    }

    @Test
    public void unreachableServerFailsUpload() throws Exception {
        // Stops the shared back end for this test only; the finally block restarts it so later
        // tests still have it, even when an assertion fails.
        BackendServer.stopShared();
        try {
            // The file only has to exist with some content for the screen to be given its path;
            // the three bytes need not form an image.
            File photo = File.createTempFile("selfie", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            Intent intent = new Intent(app, ViewCapturedSelfieImageActivity.class).putExtra("image_path_key", photo.getPath())
                    .putExtra("abcdddd", new Authenticator(true)).putExtra("auth_key", "key1");
            ViewCapturedSelfieImageActivity view = Robolectric.buildActivity(ViewCapturedSelfieImageActivity.class, intent).setup().get();
            view.findViewById(R.id.continue_image_button).performClick();
            // The failure shows as the internet-connection message somewhere in the window's view
            // tree, found with hasText, while the screen stays open.
            Phone.waitFor(() -> hasText(view.getWindow().getDecorView(), app.getString(R.string.invoid_check_internet_connection)));
            assertFalse(view.isFinishing());
        } finally {
            BackendServer.startShared();
        }
    }

    /**
     * Starts the check the way an app would, from a plain host activity, then builds the helper
     * from the intent the host started so its setup runs with the given key.
     */
    private LivenessHelperActivity startHelper(String key) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LivenessHelper.with(host, key).start();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LivenessHelper.LIVENESS_HELPER_REQ_CODE, started.requestCode);
        return Robolectric.buildActivity(LivenessHelperActivity.class, started.intent).setup().get();
    }

    private static ShadowActivity.IntentForResult waitForStart(Activity activity) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The array carries the lambda's result out; polling ends once the activity has started
        // another activity for a result.
        Phone.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** Opens the selfie camera and gives its preview a surface, as the phone does once the view is laid out. */
    private static SelfieActivity openCamera(Intent intent) {
        SelfieActivity camera = Robolectric.buildActivity(SelfieActivity.class, intent).setup().get();
        // The listener is called by hand with a 720 by 1280 size, the way layout would make the
        // surface available.
        SurfaceTexture surface = new SurfaceTexture(0);
        camera.textureView.setSurfaceTexture(surface);
        camera.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 720, 1280);
        GraphicOverlay overlay = camera.graphicOverlay; // drawn once, which places its circles
        // The bitmap matches the overlay's measured size; a width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));
        return camera;
    }

    /** One preview frame from the camera's face detection, with these faces in camera coordinates. */
    private static void feed(SelfieActivity camera, Rect... faces) {
        Camera.Face[] detected = new Camera.Face[faces.length];
        for (int i = 0; i < faces.length; i++) {
            detected[i] = new Camera.Face();
            detected[i].rect = faces[i];
            // Every face gets score 100, the top of Camera.Face's 1 to 100 range.
            detected[i].score = 100;
        }
        // The listener is read from the Camera's private mFaceListener field, where
        // setFaceDetectionListener stores it, and called directly as the camera's detection
        // callback would be.
        Camera.FaceDetectionListener listener = ReflectionHelpers.getField(camera.cameraSource.camera, "mFaceListener");
        listener.onFaceDetection(detected, camera.cameraSource.camera);
    }

    private static boolean hasText(View view, String text) {
        // Searches the view tree depth first for a TextView whose text equals the string;
        // contentEquals also matches spanned text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

}
