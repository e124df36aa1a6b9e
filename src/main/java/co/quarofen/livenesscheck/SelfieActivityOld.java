/*
 * Runs a selfie capture screen on the older camera path. It asks for camera permission, builds the
 * overlay graphics and a CameraSource, and then receives face detections through onFaceDetected.
 * Each detection goes to a background frame thread, which maps the face rectangle into overlay
 * pixels, compares it with three ring rectangles taken from the SelfieGraphic, and posts the
 * matching hint text and capture-button state back to the UI thread. A tap on the capture button
 * saves a photo and passes it, with the caller's extras, to the review screen using result
 * forwarding, so the final result reaches whoever started this screen. A bottom sheet with its own
 * animations and a back-press confirmation dialog complete the screen.
 */
package co.quarofen.livenesscheck;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.quarofen.livenesscheck.camera.AutoFitTextureView;
import co.quarofen.livenesscheck.camera.CameraSource;
import co.quarofen.livenesscheck.camera.FaceCircleGraphic;
import co.quarofen.livenesscheck.camera.GraphicOverlay;
import co.quarofen.livenesscheck.camera.SelfieGraphic;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.Nullable;

import camera.callbacks.FaceTextGraphic;

/**
 * Implements both CameraSource listener interfaces so the activity itself can be handed to the
 * camera source built in startCamera.
 */
public class SelfieActivityOld extends AppCompatActivity
        implements CameraSource.CameraSourceErrorListener, CameraSource.CameraFrameListener {

    public AutoFitTextureView textureView;
    public GraphicOverlay graphicOverlay;

    /**
     * Read from the caller's recapture_photo extra and passed on unchanged to the review screen.
     */
    public boolean recapturePhoto = false;
    public FloatingActionButton captureButton;
    public CameraSource cameraSource;
    public ConstraintLayout constraintLayout;

    /**
     * Parcelable taken from the abcdddd extra; onCreate finishes the screen when it is absent or
     * of another class, and it is forwarded along with the photo.
     */
    public Parcelable authenticator;
    public String authKey;

    /**
     * Overlay-pixel rectangles for the outer, ring75 and ring50 areas of the SelfieGraphic,
     * fetched on the first detected frame and reused for every later frame.
     */
    public RectF outerBounds, targetBounds, innerBounds;

    /**
     * Background thread and handler that run the per-frame geometry; both are recreated in onStart
     * and stopped in onStop.
     */
    public HandlerThread frameThread;
    public Handler frameHandler;
    /**
     * Set before a frame's work is posted and cleared when that work ends, so frames arriving in
     * between are dropped; volatile because it is written on the frame thread and read in
     * onFaceDetected.
     */
    public volatile boolean isProcessing = false;
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Wires the layout, reads the caller's extras and either starts the camera at once or requests
     * the permission, whose answer arrives in onRequestPermissionsResult.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(co.quarofen.livenesscheck.R.layout.activity_selfie_old);

        // Keeps the display on while the user lines up the face.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent callerIntent = getIntent();
        recapturePhoto = callerIntent.getBooleanExtra("recapture_photo", false);

        authenticator = getIntent().getParcelableExtra("abcdddd");
        authKey = getIntent().getStringExtra("auth_key");

        textureView = findViewById(co.quarofen.livenesscheck.R.id.texture_view1);
        graphicOverlay = findViewById(co.quarofen.livenesscheck.R.id.graphic_overlay);

        View v = findViewById(co.quarofen.livenesscheck.R.id.selfie_bottom_sheet);

        final ImageButton cancelButton = findViewById(co.quarofen.livenesscheck.R.id.cancel_image_button);
        this.captureButton = findViewById(co.quarofen.livenesscheck.R.id.capture_fab);

        final TextView instructionTextView = findViewById(co.quarofen.livenesscheck.R.id.instruction_text_view);

        this.constraintLayout = findViewById(co.quarofen.livenesscheck.R.id.constraint_layout);
        this.bottomSheetBehavior = BottomSheetBehavior.from(v);

        // Screen metrics are captured once here and used later by the bottom-sheet callback to
        // position the instruction text.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        captureButton.setScaleType(ImageView.ScaleType.CENTER);

        // Request code 11 is checked again in onRequestPermissionsResult; the two values must stay
        // equal.
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 11);
        }

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cameraSource stays null until startCamera has run, so taps made before
                // permission is granted do nothing.
                if (cameraSource != null) {

                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    cameraSource.takePicture(new CameraSource.PhotoSaveCallback() {
                        @Override
                        public void onPhotoSaved(String path) {
                            Intent intent = new Intent(SelfieActivityOld.this, ViewCapturedSelfieImageActivity.class);
                            intent.putExtra("image_path_key", path);
                            intent.putExtra("recapture_photo", recapturePhoto);
                            intent.putExtra("abcdddd", authenticator);
                            intent.putExtra("auth_key", authKey);
                            intent.putExtra("old_c", true);
                            // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target to
                            // the review screen, so whatever it returns with setResult goes
                            // straight to the activity that started this one; finishing here drops
                            // the capture screen from the stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                            startActivity(intent);
                            finish();
                        }
                        // A failed save only shows a toast; the screen stays open so the user can
                        // tap again.
                        @Override
                        public void onPhotoError() {
                            Toast.makeText(SelfieActivityOld.this,
                                    getString(R.string.invoid_error_taking_picture)
                                    , Toast.LENGTH_SHORT
                            ).show();
                        }
                    });


                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Tapping the sheet toggles it between expanded and collapsed; other states such as
        // dragging or settling are left alone.
        v.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
        );

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // On expansion the instruction text slides right by half the screen width minus
                // the cancel button width and half its own width; with a 1080 px screen, a 144 px
                // button and 400 px text that is 540 - 144 - 200 = 196 px.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    instructionTextView.animate()
                            .translationX(dm.widthPixels/2.0F - cancelButton.getWidth() - instructionTextView.getWidth()/2.0F);
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelButton.animate().scaleX(1.0F).scaleY(1.0F).start();
                }

                // On collapse the text returns to its resting spot and the cancel button shrinks
                // to zero scale; its visibility is left as VISIBLE.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    instructionTextView.animate()
                            .translationX(0);
                    cancelButton.animate().scaleX(0.0F).scaleY(0.0F).start();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The capture button shrinks as the sheet opens: offset 0 (collapsed) keeps scale
                // 1, offset 0.5 gives half size, and offset 1 (expanded) gives scale 0.
                captureButton.animate().scaleX(1.0F - slideOffset).scaleY(1.0F - slideOffset).setDuration(0).start();
            }
        });

        // The screen finishes when the authenticator extra is missing or its runtime class name
        // differs from the expected name.
        if (authenticator == null
                || !authenticator.getClass().getName().equals("co.quarofen.livenesscheck.Authenticator")
        ) {
            Log.e("SelfieActivity", "onCreate: not allowed!");
            finish();
        }
    }

    /**
     * Handles only request code 11 and passes any other code to the superclass; an empty result
     * array, as delivered when the request is interrupted, counts as a denial and closes the
     * screen.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (11 != requestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            Toast.makeText(SelfieActivityOld.this, "Camera permission denied!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A fresh frame thread is started on every onStart because onStop quits the previous one;
     * isProcessing is reset because a frame removed from the queue in onStop never gets to clear
     * it.
     */
    @Override
    public final void onStart() {
        super.onStart();

        this.frameThread = new HandlerThread("MyFrameHandler");
        this.frameThread.start();
        this.frameHandler = new Handler(frameThread.getLooper());
        isProcessing = false;
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Pending frame work is discarded before the looper quits.
        frameHandler.removeCallbacksAndMessages(null);
        frameThread.quit();
    }

    /**
     * Wraps the base context with the locale saved in LocalePreferences, so resources and
     * getString on this screen use that language.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(
                LocaleContextWrapper.LocaleContextFactory.wrap(base, LocalePreferences.getSavedLocale(base))
        );
    }

    /**
     * A camera open failure ends the screen after a long toast.
     */
    @Override
    public final void onCameraOpenError() {
        Toast.makeText(this, getString(R.string.invoid_error_opening_camera), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Called for each camera face result; the work runs on frameHandler, so onStart must have run
     * first, and at most one frame is in flight at a time.
     */
    @Override
    public final void onFaceDetected(@Nullable final Camera.Face face, final int rotation) {

        if (isProcessing) {
            return;
        }

        // The ring rectangles come from the SelfieGraphic that startCamera added, and each is read
        // only once, on the first frame.
        if (outerBounds == null) {
            this.outerBounds = graphicOverlay.getSelfieGraphic().outerRect;
        }
        if (targetBounds == null) {
            this.targetBounds = graphicOverlay.getSelfieGraphic().ring75Rect;
        }
        if (innerBounds == null) {
            this.innerBounds = graphicOverlay.getSelfieGraphic().ring50Rect;
        }

        isProcessing = true;
        frameHandler.post(
                new Runnable() {
                    @Override
                    public void run() {

                        if (null != face) {

                            // Map the camera's face coordinates (-1000..1000, mirrored) onto the overlay's pixels
                            Rect bounds = face.rect;
                            // The matrix mirrors x, rotates by the display rotation, scales the
                            // 2000-unit span to the overlay size and moves the origin to the
                            // overlay centre; with a 1080x1920 overlay and rotation 90, the corner
                            // (-1000,-1000) becomes (1000,-1000), then (1000,1000), then
                            // (540,960), then (1080,1920).
                            Matrix matrix = new Matrix();
                            matrix.setScale(-1, 1);
                            matrix.postRotate(rotation);

                            float scaleX = (graphicOverlay.getWidth() / 2000.0F);
                            float scaleY = (graphicOverlay.getHeight() / 2000.0F);

                            matrix.postScale(scaleX, scaleY);
                            matrix.postTranslate(graphicOverlay.getWidth() / 2.0F, graphicOverlay.getHeight() / 2.0F);
                            // mapRect replaces the rectangle with the bounding box of its four
                            // transformed corners, so the result stays axis-aligned after
                            // rotation.
                            RectF rectF = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            matrix.mapRect(rectF);

                            // A face box that is not inside the outer rectangle is rejected first;
                            // inside it, a box fitting wholly within the inner ring shows the
                            // come-closer text, a box not within the target ring shows the
                            // move-away text, and only a box inside the target ring but not the
                            // inner ring enables capture.
                            if (outerBounds.contains(rectF)) {
                                if (innerBounds.contains(rectF)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            graphicOverlay.removeFaceCircle();

                                            graphicOverlay.updateFaceText(
                                                    getString(R.string.invoid_come_closer)
                                            );

                                            captureButton.setEnabled(false);
                                        }
                                    });
                                } else if (!targetBounds.contains(rectF)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            captureButton.setEnabled(false);

                                            graphicOverlay.removeFaceCircle();

                                            graphicOverlay.updateFaceText(
                                                    getString(R.string.invoid_move_away)
                                            );
                                        }
                                    });
                                } else if (targetBounds.contains(rectF)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            captureButton.setEnabled(true);

                                            // The face circle is added only once; the other
                                            // branches remove it, so it shows only while the face
                                            // fits the target ring.
                                            if (!graphicOverlay.hasFaceCircle()) {
                                                graphicOverlay.addGraphic(
                                                        new FaceCircleGraphic(
                                                                graphicOverlay,
                                                                graphicOverlay.getSelfieGraphic().centered
                                                        )
                                                );
                                            }

                                            graphicOverlay.updateFaceText(
                                                    getString(R.string.invoid_perfect)
                                            );
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            captureButton.setEnabled(false);

                                            graphicOverlay.removeFaceCircle();

                                            graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle));
                                        }
                                    });
                                }
                            } else { //no face in circle
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        captureButton.setEnabled(false);

                                        graphicOverlay.removeFaceCircle();

                                        graphicOverlay.updateFaceText(getString(R.string.invoid_face_not_in_circle));
                                    }
                                });
                            }

                        } else { //no face
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    graphicOverlay.removeFaceCircle();

                                    graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle));

                                    captureButton.setEnabled(false);
                                }
                            });
                        }

                        // Cleared on the frame thread once the UI work has been posted, not after
                        // it has run, so the next frame may be processed before those UI updates
                        // appear.
                        isProcessing = false;
                    }
                });
    }
    
    /**
     * Called only once camera permission is held; the overlay is set to a software layer, then
     * given the SelfieGraphic whose rings onFaceDetected reads and the hint-text graphic with the
     * initial align-face message, and the CameraSource is created last with this activity in four
     * of its argument slots.
     */
    public final void startCamera() {

        graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        graphicOverlay.addGraphic(new SelfieGraphic(graphicOverlay));

        graphicOverlay.addGraphic(
                new FaceTextGraphic(graphicOverlay, getString(R.string.invoid_align_face_in_circle))
        );

        this.cameraSource = new CameraSource(
                this,
                this,
                textureView,
                graphicOverlay,
                constraintLayout,
                this,
                this
        );
    }

    /**
     * Unsupported face detection is only logged; the screen is not closed.
     */
    @Override
    public final void onFaceDetectionUnsupported() {
        Log.e("CameraInvoid", "old camera error: face detection not supported");
    }

    /**
     * Back first collapses an expanded sheet; otherwise it asks for confirmation before leaving.
     */
    @Override
    public final void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            new ExitConfirmDialog(
                    this,
                    new ExitConfirmDialog.ExitListener() {
                        @Override
                        public void onExitConfirmed() {
                            callBackPressed();
                        }
                    }
            ).showExitDialog();
        }
    }

    /**
     * Calls the inherited back handling directly, skipping the override above, so a confirmed exit
     * actually closes the screen.
     */
    void callBackPressed() {
        super.onBackPressed();
    }
}
