/*
 * Empty final class with no fields or methods.
 */
package app.model;

public final class UnusedMarkerH {}
