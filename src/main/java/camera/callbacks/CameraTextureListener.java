/*
 * Starts a legacy Camera preview once the TextureView surface is ready, but only if the source
 * already holds a camera. The source prepares the camera, the texture buffer is sized to
 * previewSize, the texture is attached and preview starts. An IOException is reported through
 * errorListener.
 */
package camera.callbacks;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import co.quarofen.livenesscheck.camera.CameraSource;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CameraTextureListener implements TextureView.SurfaceTextureListener {
    public final CameraSource source;

    public CameraTextureListener(CameraSource cameraSource) {
        super();
        source = cameraSource;
    }

    @Override
    public void onSurfaceTextureAvailable(@NotNull SurfaceTexture surfaceTexture, int i, int j) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        Camera camera = source.camera;
        // With no camera held, nothing happens, and this listener does not try again later.
        if (camera != null) {
            try {
                // prepareCamera runs before previewSize is read; previewSize is set late and
                // throws if it is still unset.
                source.prepareCamera();
                SurfaceTexture previewTexture = source.textureView.getSurfaceTexture();
                if (previewTexture != null) {
                    Camera.Size previewSize = source.previewSize;
                    if (previewSize == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                        throw null;
                    }

                    // Matching the buffer to the camera's preview size keeps the frames from being
                    // rescaled to the view's size.
                    previewTexture.setDefaultBufferSize(previewSize.width, previewSize.height);
                }
                // Attaching the texture can throw IOException, and it must succeed before
                // startPreview has a target.
                camera.setPreviewTexture(source.textureView.getSurfaceTexture());
                camera.startPreview();
            } catch (IOException iOException) {
                iOException.printStackTrace();
                iOException.getMessage();
                // Open failure is reported to errorListener; the message read above is not used.
                source.errorListener.onCameraOpenError();
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NotNull SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // Returning true lets the TextureView release the texture; the camera is not stopped here.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NotNull SurfaceTexture surfaceTexture, int i, int j) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");

    }

    @Override
    public void onSurfaceTextureUpdated(@NotNull SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    }
}
