/*
 * Enum of three contour settings, each tied to a fixed integer code from 0 to 2 that getCode
 * returns.
 */
package app.model;

import app.collect.CodeHolder;

public enum ContourMode implements CodeHolder {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);

    ContourMode(int value) {
        this.value = value;
    }

    @Override
    public final int getCode() {
        return value;
    }

    public final int value;
}
