/*
 * Runs a front-camera selfie screen that guides the user to put their face inside an on-screen
 * circle and then captures a photo. onCreate picks Camera2Source when the first front camera it
 * finds reports LIMITED, FULL or LEVEL_3 hardware support, and CameraSource otherwise; face
 * detections come back through onFaceDetected. Each detection is mapped into overlay coordinates
 * on a background handler thread created in onStart. It is then tested against three nested circle
 * rectangles taken from SelfieGraphic, and the verdict is posted to the UI thread to set the hint
 * text, the face circle and whether capture is enabled. Capturing saves a JPEG and passes its
 * path, with the incoming extras, to ViewCapturedSelfieImageActivity. The screen finishes at once
 * unless the launching intent carries a parcelable whose class is the expected Authenticator.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.quarofen.livenesscheck.camera.AutoFitTextureView;
import co.quarofen.livenesscheck.camera.Camera2Source;
import co.quarofen.livenesscheck.camera.CameraSource;
import co.quarofen.livenesscheck.camera.FaceCircleGraphic;
import co.quarofen.livenesscheck.camera.GraphicOverlay;
import co.quarofen.livenesscheck.camera.SelfieGraphic;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;

import camera.callbacks.FaceTextGraphic;

import org.jetbrains.annotations.Nullable;

/**
 * Passed as the face-detection, error, state and frame listener to whichever camera source
 * onCreate builds, so callbacks from either source arrive here.
 */
public final class SelfieActivity extends AppCompatActivity implements Camera2Source.FaceDetectionListener, Camera2Source.Camera2ErrorListener, CameraSource.CameraSourceErrorListener, Camera2Source.Camera2StateListener, CameraSource.CameraFrameListener {

    public int viewWidth;
    public int viewHeight;
    public int rowStrideY;
    public int[] argbPixels;
    public float faceScale;
    public float zoomLevel;
    /**
     * Set when a detection is queued and cleared when its job on frameHandler ends; while it is
     * set, further detections are dropped, so at most one mapping job is pending. It is volatile
     * because the detection callback reads it while the frame thread clears it.
     */
    public volatile boolean processing = false;
    public FloatingActionButton captureButton;
    public GraphicOverlay graphicOverlay;
    public boolean recapturePhoto = false;
    public CameraSource cameraSource;
    public Camera2Source camera2Source;
    public BottomSheetBehavior bottomSheetBehavior;
    public Parcelable authenticatorParcel;
    public String authKey;
    public AutoFitTextureView textureView;
    public ConstraintLayout rootLayout;
    /**
     * Hold SelfieGraphic's outerRect, ring50Rect and ring75Rect; they stay null until the first
     * detection copies them in.
     */
    public RectF outerCircleRect, closeCircleRect, centerCircleRect;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale before anything else runs, so every
        // getString call in this screen resolves against that locale.
        super.attachBaseContext(LocaleContextWrapper.LocaleContextFactory.wrap(newBase, LocalePreferences.getSavedLocale(newBase)));
    }

    @Override
    public final void onFaceDetected(@Nullable final Camera.Face face, final int rotation) {
        // Detections that arrive while a previous one is still being mapped are ignored rather
        // than queued.
        if (!processing) {
            // Each rectangle is read from SelfieGraphic only while the field is still null, so
            // later detections reuse the first references.
            if (outerCircleRect == null) {
                outerCircleRect = graphicOverlay.getSelfieGraphic().outerRect;
            }
            if (centerCircleRect == null) {
                centerCircleRect = graphicOverlay.getSelfieGraphic().ring75Rect;
            }
            if (closeCircleRect == null) {
                closeCircleRect = graphicOverlay.getSelfieGraphic().ring50Rect;
            }
            // Set before posting so that a detection arriving before the job starts is already
            // rejected.
            processing = true;
            frameHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (face != null) {
                        // Map the face rect from camera coordinates (-1000..1000) to the overlay
                        Rect boundingBox = face.rect;
                        Matrix matrix = new Matrix();
                        // Mirror x for the front camera, rotate by the given rotation, scale the
                        // 2000-unit span to the overlay size, then shift the origin to the overlay
                        // centre. With a 1000-wide overlay and rotation 0, camera x = -200 becomes
                        // 200, then 100, then 600, and x = 200 becomes 400, so the box spans 400
                        // to 600.
                        matrix.setScale(-1.0F, 1.0F);
                        matrix.postRotate((float) rotation);
                        matrix.postScale((float) graphicOverlay.getWidth() / 2000.0F, (float) graphicOverlay.getHeight() / 2000.0F);
                        matrix.postTranslate((float) graphicOverlay.getWidth() / 2.0F, (float) graphicOverlay.getHeight() / 2.0F);
                        RectF faceBox = new RectF((float) boundingBox.left, (float) boundingBox.top, (float) boundingBox.right, (float) boundingBox.bottom);
                        matrix.mapRect(faceBox);
                        // The order of the tests matters: the face must lie inside the outer
                        // circle first, and a box that also fits inside ring50Rect is read as too
                        // small, before the ring75Rect test runs.
                        if (outerCircleRect.contains(faceBox)) {
                            // The face fits inside ring50Rect, so it is far from the camera;
                            // capture stays disabled.
                            if (closeCircleRect.contains(faceBox)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        graphicOverlay.removeFaceCircle();
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_come_closer));
                                        captureButton.setEnabled(false);
                                    }
                                });
                            } else if (!centerCircleRect.contains(faceBox)) {
                                // The face is inside the outer circle but spills past ring75Rect,
                                // so it is too close to the camera.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        captureButton.setEnabled(false);
                                        graphicOverlay.removeFaceCircle();
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_move_away));
                                    }
                                });
                            } else if (centerCircleRect.contains(faceBox)) {
                                // Only this case enables capture; the face circle graphic is added
                                // only if the overlay does not already have one, so repeated good
                                // frames do not stack circles.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        captureButton.setEnabled(true);
                                        if (!graphicOverlay.hasFaceCircle()) {
                                            graphicOverlay.addGraphic(new FaceCircleGraphic(graphicOverlay, graphicOverlay.getSelfieGraphic().centered));
                                        }
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_perfect));
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        captureButton.setEnabled(false);
                                        graphicOverlay.removeFaceCircle();
                                        graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle));
                                    }
                                });
                            }
                        } else {
                            // Any part of the face box outside the outer circle lands here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    captureButton.setEnabled(false);
                                    graphicOverlay.removeFaceCircle();
                                    graphicOverlay.updateFaceText(getString(R.string.invoid_face_not_in_circle));
                                }
                            });
                        }
                    } else {
                        // A null face means nothing was detected, so the screen goes back to the
                        // opening prompt and capture is disabled.
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                graphicOverlay.removeFaceCircle();
                                graphicOverlay.updateFaceText(getString(R.string.invoid_align_face_in_circle));
                                captureButton.setEnabled(false);
                            }
                        });
                    }
                    // Cleared on the frame thread once the verdict has been posted; the UI update
                    // itself may run later.
                    processing = false;
                }
            });
        }

    }

    @Override
    public final void onBackPressed() {
        // Back first collapses an expanded bottom sheet; only from the collapsed state does it ask
        // to leave.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            new ExitConfirmDialog(this, new ExitConfirmDialog.ExitListener() {
                @Override
                public final void onExitConfirmed() {
                    // The activity is closed only when the user confirms in the dialog.
                    SelfieActivity.super.onBackPressed();
                }
            }).showExitDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_new);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These three extras are forwarded unchanged by openCapturedImage.
        recapturePhoto = getIntent().getBooleanExtra("recapture_photo", false);
        authenticatorParcel = getIntent().getParcelableExtra("abcdddd");
        authKey = getIntent().getStringExtra("auth_key");

        textureView = findViewById(R.id.texture_view1);
        graphicOverlay = findViewById(R.id.graphic_overlay);
        rootLayout = findViewById(R.id.root_constraint_layout);
        View bottomSheet = findViewById(R.id.selfie_bottom_sheet);
        final ImageButton cancelImageButton = findViewById(R.id.cancel_image_button);
        captureButton = findViewById(R.id.capture_fab);
        final TextView instructionTextView = findViewById(R.id.instruction_text_view);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.root_layout);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        captureButton.setScaleType(ImageView.ScaleType.CENTER);

        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        // Camera2 is used only when the front camera reports LIMITED, FULL or LEVEL_3 support
        int camera2Supported = 0;
        try {
            // The loop stops at the first front-facing camera, so only that camera's hardware
            // level decides the path; a LEGACY or other level leaves the flag at 0.
            String[] cameraIdList = manager.getCameraIdList();

            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

                if (characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == CameraCharacteristics.LENS_FACING_FRONT) {
                    // The NullPointerException handler below also covers a characteristic that
                    // returns null, since intValue is called on it directly.
                    int deviceLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue();
                    if (deviceLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                            && deviceLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                            && deviceLevel != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3) {
                        break;
                    }
                    camera2Supported = 1;
                    break;
                }
            }
        } catch (CameraAccessException | NullPointerException e) {
            e.printStackTrace();
        }

        // Both branches set up the same overlay graphics, software layer and initial hint; they
        // differ only in which camera source is constructed.
        if (camera2Supported != 0) {
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            graphicOverlay.addGraphic(new SelfieGraphic(graphicOverlay));
            graphicOverlay.addGraphic(new FaceTextGraphic(graphicOverlay, getString(R.string.invoid_align_face_in_circle)));
            camera2Source = new Camera2Source(this, this, textureView, graphicOverlay, this, this);
        } else {
            graphicOverlay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            graphicOverlay.addGraphic(new SelfieGraphic(graphicOverlay));
            graphicOverlay.addGraphic(new FaceTextGraphic(graphicOverlay, getString(R.string.invoid_align_face_in_circle)));
            cameraSource = new CameraSource(this, this, textureView, graphicOverlay, rootLayout, this, this);
        }

        captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The Camera2 path does not take a separate still shot; it saves whatever the
                // TextureView is showing at the moment of the tap.
                if (camera2Source != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    Camera2Source source = camera2Source;
                    // Save the current preview frame as the captured photo
                    FileOutputStream stream = null;
                    try {
                        File file = source.photoFileFactory.getPhotoFile();
                        stream = new FileOutputStream(file);
                        Bitmap bitmap = source.textureView.getBitmap();
                        if (bitmap != null) {
                            // JPEG at quality 90, written to the file that the source's
                            // photoFileFactory supplies.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                        }
                        stream.flush();
                        stream.close();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        String absolutePath = file.getAbsolutePath();
                        // The path is handed on only after the stream is flushed and closed, so
                        // the next screen reads a complete file.
                        openCapturedImage(absolutePath);
                    } catch (Exception e) {
                        // Closes the stream quietly on failure so the file handle is not held,
                        // then tells the user the capture failed.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Exception ignored) {
                            }
                        }
                        e.getMessage();
                        Toast.makeText(SelfieActivity.this, getString(R.string.invoid_error_taking_picture), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (cameraSource != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // The legacy path is asynchronous: the next screen opens only from
                    // onPhotoSaved, and onPhotoError only shows a toast.
                    cameraSource.takePicture(new CameraSource.PhotoSaveCallback() {
                        @Override
                        public final void onPhotoSaved(String path) {
                            openCapturedImage(path);
                        }

                        @Override
                        public final void onPhotoError() {
                            Toast.makeText(SelfieActivity.this, getString(R.string.invoid_error_taking_picture), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        cancelImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        bottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A tap on the sheet toggles it only between the expanded and collapsed states;
                // intermediate states such as dragging or settling are left alone.
                int state = bottomSheetBehavior.getState();

                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }
        });

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the button shrinks
                // in step with the sheet: at 0.5 it is half size, and when the sheet is fully open
                // it is scaled to 0.
                captureButton.animate().scaleX(1.0F - slideOffset).scaleY(1.0F - slideOffset).setDuration(0L).start();
            }

            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    // Shifts the instruction text right by half the screen width, less the cancel
                    // button's width and half the text's width. For example, 1080 px, a 96 px
                    // button and 400 px of text give 540 - 96 - 200 = 244 px.
                    instructionTextView.animate().translationX((float) displayMetrics.widthPixels / 2.0F - (float) cancelImageButton.getWidth() - (float) instructionTextView.getWidth() / 2.0F);
                    cancelImageButton.setVisibility(View.VISIBLE);
                    cancelImageButton.animate().scaleX(1.0F).scaleY(1.0F).start();
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    instructionTextView.animate().translationX(0.0F);
                    cancelImageButton.animate().scaleX(0.0F).scaleY(0.0F).start();
                }

            }
        });

        Parcelable authenticator = authenticatorParcel;

        // The class name must match exactly, so a null extra, or a parcelable of any other class
        // including a subclass, falls through to finish.
        if (authenticator != null && authenticator.getClass().getName().equals("co.quarofen.livenesscheck.Authenticator")) {
            return;
        }

        Log.e("SelfieActivity", "onCreate: not allowed!");
        // Reached only after all listeners are set up; the activity still closes straight away.
        finish();

    }

    @Override
    public final void onCameraOpenError() {
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show();
        // Errors reported when the camera cannot be opened close the screen after a long toast.
        finish();
    }

    @Override
    public final void onFaceDetectionUnsupported() {
        Log.e("CameraAcme", "old camera error: face detection not supported");
    }

    public final void showCameraError() {
        Toast.makeText(this, R.string.invoid_error_opening_camera, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Passes the image path plus the original recapture flag, parcel and key to the review screen.
     * FLAG_ACTIVITY_FORWARD_RESULT makes that screen's result go to whoever started this one, and
     * finish removes the selfie screen from the back stack.
     */
    public final void openCapturedImage(String path) {
        Intent intent = new Intent(this, ViewCapturedSelfieImageActivity.class);
        intent.putExtra("image_path_key", path);
        intent.putExtra("recapture_photo", recapturePhoto);
        intent.putExtra("abcdddd", authenticatorParcel);
        intent.putExtra("auth_key", authKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }


    public boolean[] pendingFlags = new boolean[10];

    public HandlerThread frameThread;
    public Handler frameHandler;
    public byte[][] frameBuffers = new byte[3][];
    public int lastState = 0;
    public Image latestImage;

    @Override
    public final void onStart() {
        super.onStart();
        frameThread = new HandlerThread("MyFrameHandler");
        frameThread.start();
        // A new thread and handler are made on every start because onStop quits the previous
        // thread, and a quit HandlerThread cannot be restarted.
        frameHandler = new Handler(frameThread.getLooper());
        // onStop discards any queued detection job, including the step that would clear this flag,
        // so it is reset here; otherwise every later detection would be ignored.
        processing = false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops every pending detection job so none runs against the UI after the screen stops.
        frameHandler.removeCallbacksAndMessages(null);
        // quitSafely lets the frame thread finish its message queue before the looper ends, but
        // the queue is already empty after the line above.
        frameThread.quitSafely();
    }



}
