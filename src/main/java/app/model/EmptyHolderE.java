/*
 * Declares a final class with nothing inside it.
 */
package app.model;

public final class EmptyHolderE {}
