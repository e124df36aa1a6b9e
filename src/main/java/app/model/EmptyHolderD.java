/*
 * Declares an empty final class holding no data or logic.
 */
package app.model;

public final class EmptyHolderD {}
