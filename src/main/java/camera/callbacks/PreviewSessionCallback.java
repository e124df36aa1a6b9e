/*
 * Handles the result of configuring the preview-only session. It stores the session on the source
 * and starts requests through Camera2Source.startPreviewRequests.
 */
package camera.callbacks;

import android.hardware.camera2.CameraCaptureSession;

import co.quarofen.livenesscheck.camera.Camera2Source;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Source source;

    public PreviewSessionCallback(Camera2Source camera2Source) {
        super();
        source = camera2Source;
    }

    @Override
    public void onConfigured(@NotNull CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
        // Storing the session before starting requests means a later onOpened finds it and closes
        // it before making a new one.
        source.captureSession = cameraCaptureSession;
        Camera2Source.startPreviewRequests(source);
    }

    @Override
    public void onConfigureFailed(@NotNull CameraCaptureSession cameraCaptureSession) {
        Intrinsics.checkNotNullParameter(cameraCaptureSession, "cameraCaptureSession");
    }
}
