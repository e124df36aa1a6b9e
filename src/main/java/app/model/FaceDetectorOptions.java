/*
 * Holds detector mode, tracking, contour mode, minimum face size and face limit read once from a
 * builder, and compares and hashes them by value.
 */
package app.model;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class FaceDetectorOptions {

  public final PerformanceMode detectorMode;

  public final Boolean trackingEnabled;

  public final ResultConfig contourMode;

  public final Integer minFaceSize;

  public final Integer maxFaces;

  /**
   * A builder field of the wrong type throws ClassCastException here; nulls carry over as null.
   */
  public FaceDetectorOptions(FaceDetectorOptionsBuilder faceDetectorOptionsBuilder) {
    this.detectorMode = (PerformanceMode) faceDetectorOptionsBuilder.detectorMode;
    this.trackingEnabled = (Boolean) faceDetectorOptionsBuilder.trackingEnabled;
    this.contourMode = (ResultConfig) faceDetectorOptionsBuilder.contourMode;
    this.minFaceSize = (Integer) faceDetectorOptionsBuilder.minFaceSize;
    this.maxFaces = (Integer) faceDetectorOptionsBuilder.maxFaces;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof FaceDetectorOptions)) {
      return false;
    }

    FaceDetectorOptions other = ((FaceDetectorOptions) o);
    // The && chain compares in field order and stops at the first mismatch.
    return Objects.equal(detectorMode, other.detectorMode)
            && Objects.equal(trackingEnabled, other.trackingEnabled)
            && Objects.equal(null, null)
            && Objects.equal(contourMode, other.contourMode)
            && Objects.equal(minFaceSize, other.minFaceSize)
            && Objects.equal(maxFaces, other.maxFaces);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode folds the fields in this order and counts each null, including the fixed
    // null slot, as 0.
    return Arrays.hashCode(new Object[]{detectorMode, trackingEnabled, null, contourMode, minFaceSize, maxFaces});
  }
}
