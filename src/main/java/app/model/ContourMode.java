/*
 * Enum of three contour settings, each tied to a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package app.model;

public enum ContourMode implements EnumValue {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    ContourMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    public final int value;
}
