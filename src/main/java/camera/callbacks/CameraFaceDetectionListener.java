/*
 * Passes legacy Camera face detections to the source's face listener with source.rotation, sending
 * the face only when exactly one is found with a score above 50, and null otherwise.
 */
package camera.callbacks;

import android.hardware.Camera;

import co.quarofen.livenesscheck.camera.CameraSource;

public final class CameraFaceDetectionListener implements Camera.FaceDetectionListener {
    public final CameraSource source;

    public CameraFaceDetectionListener(CameraSource cameraSource) {
        super();
        source = cameraSource;
    }

    @Override
    public void onFaceDetection(android.hardware.Camera.Face[] faceArr, Camera camera) {
        // For example, two faces, or one face scoring exactly 50, both end in the null call below.
        if (faceArr != null && faceArr.length == 1) {
            android.hardware.Camera.Face face = faceArr[0];
            if (face.score > 50) {
                source.faceListener.onFaceDetected(face, source.rotation);
                return;
            }
        }
        source.faceListener.onFaceDetected(null, source.rotation);
    }
}
