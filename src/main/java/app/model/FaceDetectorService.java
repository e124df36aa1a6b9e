/*
 * Binder interface whose one call creates a detector from options.
 */
package app.model;

import android.os.IInterface;

public interface FaceDetectorService extends IInterface {
    Detector createDetector(dynamic.ObjectWrapper objectWrapper, DetectorOptions detectorOptions);
}
