/*
 * Starts camera2 setup once the preview TextureView's surface exists: outputs are set up and then
 * the camera is opened, and Camera2DeviceCallback continues from there.
 */
package camera.callbacks;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import co.quarofen.livenesscheck.camera.Camera2Source;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the camera once the preview surface texture becomes available.
 */
public final class Camera2TextureListener implements TextureView.SurfaceTextureListener {
    public final Camera2Source source;

    public Camera2TextureListener(Camera2Source camera2Source) {
        super();
        source = camera2Source;
    }

    @Override
    public void onSurfaceTextureAvailable(@NotNull SurfaceTexture surfaceTexture, int i, int j) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // Setup comes before opening, since Camera2DeviceCallback.onOpened needs previewSize, and
        // imageReader when a state listener exists, to be set already.
        source.setUpCameraOutputs();
        source.openCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NotNull SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
        // Returning true lets the TextureView release the SurfaceTexture itself; nothing here
        // stops the camera.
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
