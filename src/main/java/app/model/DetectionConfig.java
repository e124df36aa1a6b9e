/*
 * Bundles face detector options, a session id and a model descriptor, each cast from the builder's
 * matching field.
 */
package app.model;

public final class DetectionConfig {
  public final FaceDetectorOptions options;

  public final Integer sessionId;

  public final ModelDescriptor model;

  public DetectionConfig(DetectionConfigBuilder builder) {
    this.options = (FaceDetectorOptions) builder.options;
    this.sessionId = (Integer) builder.sessionId;
    this.model = (ModelDescriptor) builder.model;
  }
}
