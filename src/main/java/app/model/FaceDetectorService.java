/*
 * Binder interface whose one call creates a detector from options.
 */
package app.model;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface FaceDetectorService extends IInterface {
    Detector createDetector(ObjectWrapper objectWrapper, FlagsParcel detectorOptions);
}
