/*
 * Empty final class with only an implicit default constructor.
 */
package app.collect;

public final class ProtoStubIndia {
}
