/*
 * A final class with no fields, methods or declared constructors.
 */
package app.model;

public final class ValueKind {
}
