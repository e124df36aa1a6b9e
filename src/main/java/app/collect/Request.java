/*
 * A final class with no fields, methods or declared constructors.
 */
package app.collect;

public final class Request {
}
