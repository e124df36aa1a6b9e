package camera.callbacks;

import android.hardware.camera2.CameraCaptureSession;

import co.quarofen.livenesscheck.camera.Camera2Source;

import o6.e_2;

import org.jetbrains.annotations.NotNull;

public final class ImagePreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Source source;

    public ImagePreviewSessionCallback(Camera2Source camera2Source) {
        super();
        source = camera2Source;
    }

    @Override
    public void onConfigured(@NotNull CameraCaptureSession cameraCaptureSession) {
        e_2.m(cameraCaptureSession, "cameraCaptureSession");
        source.captureSession = cameraCaptureSession;
        Camera2Source.startPreviewRequests(source);
    }

    @Override
    public void onConfigureFailed(@NotNull CameraCaptureSession cameraCaptureSession) {
        e_2.m(cameraCaptureSession, "cameraCaptureSession");

    }
}
