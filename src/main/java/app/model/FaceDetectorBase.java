/*
 * Abstract service base for the face detector interface, with default flags of zero.
 */
package app.model;

public abstract class FaceDetectorBase extends BinderStub implements FaceDetectorService {
  public static final int DEFAULT_FLAGS = 0;

}
