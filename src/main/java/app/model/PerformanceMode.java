/*
 * Enum of performance settings, each mapped to a fixed integer code 0, 1 or 2 via getCode.
 */
package app.model;

import app.collect.CodeHolder;

public enum PerformanceMode implements CodeHolder  {
  UNKNOWN_PERFORMANCE(0),
  FAST(1),
  ACCURATE(2);

  PerformanceMode(int value) {
    this.value = value;
  }

  @Override
  public final int getCode() {
    return value;
  }

  public final int value;
}
