/*
 * Empty final class with nothing but its default constructor.
 */
package app.collect;

public final class ProtoStubCharlie {
}
