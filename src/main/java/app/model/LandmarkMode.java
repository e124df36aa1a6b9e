/*
 * Enum of landmark settings, each holding a fixed integer code 0, 1 or 2 returned by getValue.
 */
package app.model;

public enum LandmarkMode implements EnumValue  {
  UNKNOWN_LANDMARKS(0),
  NO_LANDMARKS(1),
  ALL_LANDMARKS(2);

  LandmarkMode(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }

  public final int value;
}
