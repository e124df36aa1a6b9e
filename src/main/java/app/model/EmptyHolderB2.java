/*
 * Declares an empty final class with no members at all.
 */
package app.model;

public final class EmptyHolderB2 {}
