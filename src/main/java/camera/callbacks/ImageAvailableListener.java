/*
 * Takes each camera2 frame from the ImageReader and hands it to SelfieActivity for processing on
 * frameHandler. On the first frames, it fills in the view size and the two scale factors. At most
 * one image is held at a time: while latestImage is set, new frames are closed right away so the
 * reader's buffers are not used up.
 */
package camera.callbacks;

import android.media.Image;
import android.media.ImageReader;

import co.quarofen.livenesscheck.SelfieActivity;
import co.quarofen.livenesscheck.SelfieFrameProcessor;
import co.quarofen.livenesscheck.camera.Camera2Source;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2Source source;

   public ImageAvailableListener(Camera2Source camera2Source) {
        super();
        source = camera2Source;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Image processImage = imageReader.acquireNextImage();
        Camera2Source.Camera2StateListener stateListener = source.stateListener;
        if (stateListener != null) {
            Intrinsics.checkNotNullExpressionValue(processImage, "processImage");
            int sensorRotation = source.sensorRotation;
            // The state listener is cast, so it must be a SelfieActivity.
            SelfieActivity activity = (SelfieActivity) stateListener;
            if (activity.viewWidth == 0) {
                activity.viewWidth = activity.textureView.getWidth();
            }
            if (activity.viewHeight == 0) {
                activity.viewHeight = activity.textureView.getHeight();
            }
            // The image is rotated relative to the view, so width pairs with height
            if (activity.zoomLevel == 0.0F) {
                // Example: a view 1080 wide and a 1280×720 frame give zoomLevel 1080/720 = 1.5;
                // the float cast keeps the fraction.
                activity.zoomLevel = (float) activity.viewWidth / processImage.getHeight();
            }
            if (activity.faceScale == 0.0F) {
                activity.faceScale = (float) activity.viewHeight / processImage.getWidth();
            }
            // Only one image is processed at a time; later ones are dropped
            if (activity.latestImage == null) {
                // latestImage is set before the post, so the image is in place before the
                // processor runs on frameHandler's thread.
                activity.latestImage = processImage;
                activity.frameHandler.post(new SelfieFrameProcessor(activity, sensorRotation));
            } else {
                processImage.close();
            }
        }

    }
}
