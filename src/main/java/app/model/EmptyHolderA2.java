/*
 * Declares an empty final class carrying no state or behavior.
 */
package app.model;

public final class EmptyHolderA2 {}
