/*
 * Empty final class; it declares no fields or methods.
 */
package app.collect;

public final class ProtoStubBravo {
}
