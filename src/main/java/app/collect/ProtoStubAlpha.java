/*
 * Empty final class with no fields, methods or behaviour.
 */
package app.collect;

public final class ProtoStubAlpha {
}
