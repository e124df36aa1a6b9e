/*
 * The values a FaceDetectorOptions is built from; FaceDetectorOptions casts each to its own type.
 */
package app.model;

public final class FaceDetectorOptionsBuilder {
    public Object detectorMode;
    public Object trackingEnabled;
    public Object contourMode;
    public Object minFaceSize;
    public Object maxFaces;
}
