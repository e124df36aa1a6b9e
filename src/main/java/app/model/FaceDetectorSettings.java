/*
 * Mutable, publicly writable holder for five detector setting fields.
 */
package app.model;

public final class FaceDetectorSettings {
  public KeyPair tracking;
  public ConfigRecord classification;
  public ResultConfig contourMode;
  public Integer minFaceSize;
  public Integer maxFaces;
}
