/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.collect;

public final class SixteenthMarker {}
