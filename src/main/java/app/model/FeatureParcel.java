/*
 * One detected face as FloatOptionsCreator reads it from a Parcel: its id and tracking flags,
 * eleven float measures, its landmarks and its contours.
 */
package app.model;

public final class FeatureParcel {
    public final int id;
    public final int trackingId;
    public final float centerX;
    public final float centerY;
    public final float width;
    public final float height;
    /**
     * The three angles are stored, and taken by the constructor, in the order Y, Z, X, so a caller
     * passing them by position must follow that order and not X, Y, Z.
     */
    public final float eulerY;
    public final float eulerZ;
    public final float eulerX;
    /**
     * Held as passed and not copied, like contours below: a caller that later changes either array
     * changes what this object reports.
     */
    public final PointFHolder[] landmarks;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final float smilingProbability;
    public final PointsParcel[] contours;
    public final float confidence;

    /**
     * Every field is final and set here from the argument of the same name; nothing is checked, so
     * nulls and any float values are stored exactly as given.
     */
    public FeatureParcel(int id, int trackingId, float centerX, float centerY, float width, float height, float eulerY, float eulerZ, float eulerX, PointFHolder[] landmarks, float leftEyeOpenProbability, float rightEyeOpenProbability, float smilingProbability, PointsParcel[] contours, float confidence) {
        this.id = id;
        this.trackingId = trackingId;
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.eulerX = eulerX;
        this.landmarks = landmarks;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smilingProbability = smilingProbability;
        this.contours = contours;
        this.confidence = confidence;
    }
}
