/*
 * The binder interface of a face detector that FaceDetectorService.createDetector hands out.
 */
package app.model;

import android.os.IInterface;

public interface Detector extends IInterface {
}
