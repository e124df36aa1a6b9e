/*
 * Declares an empty final class with no state or behavior.
 */
package app.model;

public final class LandmarkModeHolder {}
