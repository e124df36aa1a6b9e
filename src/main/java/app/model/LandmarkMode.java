/*
 * Enum of landmark settings, each holding a fixed integer code 0, 1 or 2 returned by getCode.
 */
package app.model;

import app.collect.CodeHolder;

public enum LandmarkMode implements CodeHolder  {
  UNKNOWN_LANDMARKS(0),
  NO_LANDMARKS(1),
  ALL_LANDMARKS(2);

  LandmarkMode(int value) {
    this.value = value;
  }

  @Override
  public final int getCode() {
    return value;
  }

  public final int value;
}
