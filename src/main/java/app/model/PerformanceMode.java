/*
 * Enum of performance settings, each mapped to a fixed integer code 0, 1 or 2 via getValue.
 */
package app.model;

public enum PerformanceMode implements EnumValue  {
  UNKNOWN_PERFORMANCE(0),
  FAST(1),
  ACCURATE(2);

  PerformanceMode(int value) {
    this.value = value;
  }

  @Override
  public final int getValue() {
    return value;
  }

  public final int value;
}
