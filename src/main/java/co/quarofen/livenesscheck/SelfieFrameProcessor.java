/*
 * Checks one camera frame for a well-placed face and updates the selfie screen to match. The YUV
 * planes of activity.latestImage are copied into reusable buffers, converted to ARGB, mirrored and
 * rotated into a bitmap, and passed to android.media.FaceDetector. A single face is mapped into
 * overlay coordinates and tested against three rects from the selfie graphic. The result goes into
 * pendingFlags[lastState], and a runOnUiThread runnable updates the hint, the face circle and the
 * capture button. The frame is then released and processing is cleared.
 */
package co.quarofen.livenesscheck;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.media.Image;

import co.quarofen.livenesscheck.camera.FaceCircleGraphic;

import java.nio.ByteBuffer;

public final class SelfieFrameProcessor implements Runnable {

    public final SelfieActivity activity;
    public final int rotation;

    public SelfieFrameProcessor(SelfieActivity activity, int rotation) {
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        // lastState is wrapped into the range of pendingFlags first; with five flags, 7 becomes 2.
        this.activity.lastState %= this.activity.pendingFlags.length;
        if (this.activity.argbPixels == null) {
            // The array is allocated once from the first frame's size and then reused, so later
            // frames must keep that width and height.
            this.activity.argbPixels = new int[this.activity.latestImage.getWidth() * this.activity.latestImage.getHeight()];
        }
        Image.Plane[] imagePlanes = this.activity.latestImage.getPlanes();
        byte[][] frameBuffers = this.activity.frameBuffers;
        int frameBufferIndex = 0;

        // Each plane goes into its own reused byte array, sized to the buffer capacity; slots 0, 1
        // and 2 are then read as Y, U and V.
        for (int planeIndex = frameBufferIndex; planeIndex < imagePlanes.length; ++planeIndex) {
            ByteBuffer byteBuffer = imagePlanes[planeIndex].getBuffer();
            if (frameBuffers[planeIndex] == null) {
                frameBuffers[planeIndex] = new byte[byteBuffer.capacity()];
            }
            byteBuffer.get(frameBuffers[planeIndex]);
        }

        this.activity.rowStrideY = imagePlanes[0].getRowStride();
        int width = activity.latestImage.getWidth();
        int rowStrideUV = imagePlanes[1].getRowStride();
        int pixelStrideUV = imagePlanes[1].getPixelStride();
        byte[] y = frameBuffers[0];
        byte[] u = frameBuffers[1];
        byte[] v = frameBuffers[2];
        int yIndex = 0;
        int height = activity.latestImage.getHeight();
        int rowStrideY = this.activity.rowStrideY;
        int[] argbPixels = this.activity.argbPixels;

        // Convert the YUV planes to ARGB pixels using fixed-point arithmetic
        for (int i = 0; i < height; ++i) {
            int yRowIndex = rowStrideY * i;
            // Chroma is half resolution both ways: rows 4 and 5 share chroma row 2, and with a
            // pixel stride of 2, column 7 reads offset 3 * 2 = 6. V uses plane 1's strides too.
            int uvRowIndex = rowStrideUV * (i >> 1);

            for (int j = 0; j < width; ++j) {
                int uvIndex = uvRowIndex + (j >> 1) * pixelStrideUV;
                // Output is packed densely by width, while Y is addressed by rowStrideY, which
                // skips any row padding.
                int index = yIndex++;
                int y1 = y[yRowIndex + j] & 255;
                int u1 = u[uvIndex] & 255;
                int v1 = v[uvIndex] & 255;
                int u2 = u1 - 128;
                int v2 = v1 - 128;
                int y1a = y1 - 16;
                if (y1a < 0) {
                    y1a = 0;
                }

                // This is fixed point with 10 fractional bits: neutral chroma (u = v = 128) and
                // luma 235 give y1b = 219 * 1192 = 261048 for every channel.
                int y1b = y1a * 1192;
                int r = y1b + v2 * 1634;
                int g = y1b - v2 * 833 - u2 * 400;
                int b = y1b + u2 * 2066;
                // Clamping to 262143 (2^18 - 1) keeps each channel within the 18 bits that the
                // packing below reads.
                if (r > 262143) {
                    r = 262143;
                } else if (r < 0) {
                    r = 0;
                }

                if (g > 262143) {
                    g = 262143;
                } else if (g < 0) {
                    g = 0;
                }

                if (b > 262143) {
                    b = 262143;
                } else if (b < 0) {
                    b = 0;
                }

                // r << 6, g >> 2 and b >> 10 move each channel's top 8 bits to bits 16, 8 and 0,
                // and -16777216 sets alpha to 0xFF; 261048 packs to 254 in each channel.
                argbPixels[index] = (r << 6 & 16711680 | -16777216) + (g >> 2 & '\uff00') + (b >> 10 & 255);
            }
        }

        // Rotate to match the camera orientation and mirror horizontally
        Matrix matrix = new Matrix();
        // Only 90 and 270 rotate; any other value leaves the frame unrotated before mirroring.
        if (this.rotation == 270) {
            matrix.postRotate(-90);
        } else if (this.rotation == 90) {
            matrix.postRotate(90);
        }
        matrix.postScale(-1, 1, this.activity.latestImage.getWidth() / 2f, this.activity.latestImage.getHeight() / 2f);
        // FaceDetector needs RGB_565 bitmaps. This one holds the unrotated frame until the name is
        // reassigned to the transformed copy, which for 90 or 270 has its width and height
        // swapped.
        Bitmap rotatedBitmap = Bitmap.createBitmap(this.activity.latestImage.getWidth(), this.activity.latestImage.getHeight(), Bitmap.Config.RGB_565);
        rotatedBitmap.setPixels(this.activity.argbPixels, 0, this.activity.latestImage.getWidth(), 0, 0, this.activity.latestImage.getWidth(), this.activity.latestImage.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
        rotatedBitmap.recycle();
        rotatedBitmap = bitmap;
        // Two slots are requested so that a second face can be detected and rejected; empty slots
        // stay null.
        FaceDetector faceDetector = new FaceDetector(rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), 2);
        FaceDetector.Face[] faces = new FaceDetector.Face[2];
        faceDetector.findFaces(rotatedBitmap, faces);
        FaceDetector.Face face0 = faces[0];
        FaceDetector.Face face1 = faces[1];

        // Exactly one face is required
        if (face0 == null || face1 != null) {
            // The flag is cleared here and again on the UI thread, where lastState is read at the
            // time the runnable runs.
            activity.pendingFlags[this.activity.lastState] = false;
            activity.runOnUiThread(new Runnable() {
                public final void run() {
                    activity.graphicOverlay.removeFaceCircle();
                    activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_align_face_in_circle));
                    activity.pendingFlags[activity.lastState] = false;
                    activity.captureButton.setEnabled(false);
                }
            });
        } else {
            PointF midPoint = new PointF();
            face0.getMidPoint(midPoint);
            float eyeDistance = face0.eyesDistance();
            // Bitmap coordinates are scaled into overlay space: x and eye distance by zoomLevel, y
            // by faceScale. A zoomLevel of 2 turns x 100 into 200.
            midPoint.x *= activity.zoomLevel;
            midPoint.y *= activity.faceScale;
            eyeDistance *= activity.zoomLevel;
            // The three rects are taken from the overlay's selfie graphic on first use and cached
            // on the activity.
            if (activity.outerCircleRect == null) {
                activity.outerCircleRect = activity.graphicOverlay.getSelfieGraphic().outerRect;
            }

            if (activity.centerCircleRect == null) {
                activity.centerCircleRect = activity.graphicOverlay.getSelfieGraphic().ring75Rect;
            }

            if (activity.closeCircleRect == null) {
                activity.closeCircleRect = activity.graphicOverlay.getSelfieGraphic().ring50Rect;
            }

            RectF outerCircleRect = activity.outerCircleRect;
            Runnable run;
            if (outerCircleRect.contains(midPoint.x, midPoint.y)) {
                // Both eyes share the midpoint's y, so the upper-half test below in effect checks
                // the midpoint. With top 100 and height 400, it needs y from 100 to 300.
                PointF leftEye = new PointF(midPoint.x - eyeDistance / 2, midPoint.y);
                PointF rightEye = new PointF(midPoint.x + eyeDistance / 2, midPoint.y);

                // Both eyes must lie in the upper half of the outer circle
                if (leftEye.y >= activity.outerCircleRect.top && leftEye.y <= activity.outerCircleRect.top + activity.outerCircleRect.height() / 2.0F && rightEye.y >= activity.outerCircleRect.top && rightEye.y <= activity.outerCircleRect.top + activity.outerCircleRect.height() / 2.0F) {
                    // The ring50Rect test comes first, so eyes inside it get the come-closer hint
                    // even if they are also inside ring75Rect.
                    if (activity.closeCircleRect.contains(leftEye.x, leftEye.y) && activity.closeCircleRect.contains(rightEye.x, rightEye.y)) {
                        this.activity.pendingFlags[this.activity.lastState] = false;
                        run = new Runnable() {
                            public final void run() {
                                activity.graphicOverlay.removeFaceCircle();
                                activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_come_closer));
                                activity.captureButton.setEnabled(false);
                            }
                        };
                    } else if (!activity.centerCircleRect.contains(leftEye.x, leftEye.y) && !activity.centerCircleRect.contains(rightEye.x, rightEye.y)) {
                        activity.pendingFlags[activity.lastState] = false;
                        run = new Runnable() {
                            public final void run() {
                                activity.captureButton.setEnabled(false);
                                activity.graphicOverlay.removeFaceCircle();
                                activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_move_away));
                            }
                        };
                    } else if (activity.centerCircleRect.contains(leftEye.x, leftEye.y) && activity.centerCircleRect.contains(rightEye.x, rightEye.y)) {
                        // This is the only branch that sets the flag true and enables capture; the
                        // else below covers the case where just one eye is in ring75Rect.
                        activity.pendingFlags[activity.lastState] = true;
                        run = new Runnable() {
                            public final void run() {
                                activity.captureButton.setEnabled(true);
                                // The circle is added once and kept across frames, not stacked
                                // anew on each frame.
                                if (!activity.graphicOverlay.hasFaceCircle()) {
                                    activity.graphicOverlay.addGraphic(new FaceCircleGraphic(activity.graphicOverlay, activity.graphicOverlay.getSelfieGraphic().centered));
                                }

                                activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_perfect));
                            }
                        };
                    } else {
                        this.activity.pendingFlags[this.activity.lastState] = false;
                        run = new Runnable() {
                            public final void run() {
                                activity.captureButton.setEnabled(false);
                                activity.graphicOverlay.removeFaceCircle();
                                activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_align_face_in_circle));
                            }
                        };
                    }
                } else {
                    activity.pendingFlags[activity.lastState] = false;
                    run = new Runnable() {
                        public final void run() {
                            activity.captureButton.setEnabled(false);
                            activity.graphicOverlay.removeFaceCircle();
                            activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_eyes_not_upper_circle));
                        }
                    };
                }
            } else {
                activity.pendingFlags[this.activity.lastState] = false;
                run = new Runnable() {
                    public final void run() {
                        activity.captureButton.setEnabled(false);
                        activity.graphicOverlay.removeFaceCircle();
                        activity.graphicOverlay.updateFaceText(activity.getString(R.string.invoid_face_not_in_circle));
                    }
                };
            }
            activity.runOnUiThread(run);
        }

        // Closing the Image releases its buffers; latestImage and processing are cleared only
        // after every use of the frame.
        rotatedBitmap.recycle();
        activity.latestImage.close();
        activity.latestImage = null;
        activity.processing = false;
    }
}
