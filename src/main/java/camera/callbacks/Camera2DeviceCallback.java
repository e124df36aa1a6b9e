/*
 * Drives camera2 device setup for a Camera2Source once the framework reports the device's state.
 * On open, it releases the open lock, stores the device and closes any earlier capture session. It
 * then builds a preview request aimed at the TextureView surface and asks the device for a new
 * session. With a state listener set, the request and session also include the image reader
 * surface, and ImagePreviewSessionCallback handles the result; without one, PreviewSessionCallback
 * handles a preview-only session. Disconnect and error close the device and clear the source's
 * reference, and error also shows a camera error on the activity.
 */
package camera.callbacks;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import co.quarofen.livenesscheck.SelfieActivity;
import co.quarofen.livenesscheck.camera.Camera2Source;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Camera2DeviceCallback extends CameraDevice.StateCallback {
    public final Camera2Source source;

    public Camera2DeviceCallback(Camera2Source camera2Source) {
        super();
        source = camera2Source;
    }

    @Override
    public void onOpened(@NotNull CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        // The lock is released first, so code waiting on cameraOpenLock can proceed even if
        // session setup below fails; onDisconnected and onError release it as well, so every one
        // of those outcomes frees it.
        source.cameraOpenLock.release();
        source.cameraDevice = camera;
        try {
            // Any earlier session is closed and cleared so the session created below replaces it
            // instead of running alongside it.
            CameraCaptureSession captureSession = source.captureSession;
            if (captureSession != null) {
                captureSession.close();
            }
            source.captureSession = null;
            // The buffer is sized to previewSize before the Surface is built from the texture, so
            // the camera fills it at that preview resolution; previewSize throws if it is still
            // unset.
            SurfaceTexture textureViewSurfaceTexture = source.textureView.getSurfaceTexture();
            if (textureViewSurfaceTexture != null) {
                if (source.previewSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                    throw null;
                }
                int width = source.previewSize.getWidth();
                if (source.previewSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                    throw null;
                }
                textureViewSurfaceTexture.setDefaultBufferSize(width, source.previewSize.getHeight());
            }
            Surface surface = new Surface(textureViewSurfaceTexture);
            CameraDevice previewDevice = source.cameraDevice;
            CaptureRequest.Builder previewRequestBuilder;
            // cameraDevice was set to camera just above; if it were null, no request builder would
            // exist and no targets would be added.
            if (previewDevice != null) {
                previewRequestBuilder = previewDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            } else {
                previewRequestBuilder = null;
            }
            source.captureRequestBuilder = previewRequestBuilder;
            if (previewRequestBuilder != null) {
                previewRequestBuilder.addTarget(surface);
            }
            // With a state listener, each frame goes both to the preview and to the image reader,
            // where ImageAvailableListener picks it up.
            if (source.stateListener != null) {
                // Frames are also delivered to the image reader for processing
                CaptureRequest.Builder captureRequestBuilder = source.captureRequestBuilder;
                if (captureRequestBuilder != null) {
                    if (source.imageReader == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("imageReader");
                        throw null;
                    }
                    captureRequestBuilder.addTarget(source.imageReader.getSurface());
                }
                if (source.cameraDevice != null) {
                   CameraDevice cameraDevice = source.cameraDevice;

                    if (source.imageReader == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("imageReader");
                        throw null;
                    }

                    // The session's surfaces must cover every target the request uses, so this
                    // list matches the two addTarget calls: the texture surface and the reader
                    // surface.
                    List<Surface> surfaces = Arrays.asList(surface, source.imageReader.getSurface());
                    Intrinsics.checkNotNullExpressionValue(surfaces, "asList(this)");
                    ImagePreviewSessionCallback sessionCallback = new ImagePreviewSessionCallback(source);
                    if (source.backgroundHandler == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("backgroundHandler");
                        throw null;
                    }
                    // Configuration results arrive on backgroundHandler's thread at
                    // ImagePreviewSessionCallback, which stores the session and starts requests.
                    cameraDevice.createCaptureSession(surfaces, sessionCallback, source.backgroundHandler);
                }
            }
            else if (source.cameraDevice != null)
            {
                CameraDevice cameraDevice = source.cameraDevice;
                // Without a state listener, only the preview surface is configured and no frames
                // reach the image reader.
                List<Surface> surfaces = CollectionsKt.listOf(surface);
                PreviewSessionCallback sessionCallback = new PreviewSessionCallback(source);

                if (source.backgroundHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("backgroundHandler");
                    throw null;
                }

                cameraDevice.createCaptureSession(surfaces, sessionCallback, source.backgroundHandler);
            }

        }
        catch(CameraAccessException cameraAccessException) {
            // Failures while building the request or session are reported through SelfieActivity,
            // so source.activity must be that class or the cast throws.
            cameraAccessException.printStackTrace();
            ((SelfieActivity)source.activity).showCameraError();
        }
        catch(IllegalStateException illegalStateException) {
            illegalStateException.printStackTrace();
            ((SelfieActivity)source.activity).showCameraError();
        }

    }
    /**
     * A disconnect may come before onOpened, so the open lock is released here too; the device is
     * then closed and the reference cleared so later code sees no camera.
     */
    @Override
    public void onDisconnected(@NotNull CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.source.cameraOpenLock.release();
        camera.close();
        this.source.cameraDevice = null;
    }

        /**
         * Only the stored device is cleared once the framework reports the close; the open lock is
         * not touched here.
         */
        @Override
    public void onClosed(@NotNull CameraDevice camera) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        super.onClosed(camera);
        this.source.cameraDevice = null;

    }

        /**
         * An error ends the device like a disconnect, and also shows a camera error; the error
         * code is not examined.
         */
        @Override
    public void onError(@NotNull CameraDevice camera, int error) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.source.cameraOpenLock.release();
        camera.close();
        this.source.cameraDevice = null;
        ((SelfieActivity)this.source.activity).showCameraError();
    }
}
