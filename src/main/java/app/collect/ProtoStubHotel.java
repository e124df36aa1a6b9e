/*
 * Empty final class; no fields, methods or behaviour.
 */
package app.collect;

public final class ProtoStubHotel {
}
