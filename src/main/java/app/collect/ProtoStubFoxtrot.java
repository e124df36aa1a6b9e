/*
 * Empty final class declaring no members of its own.
 */
package app.collect;

public final class ProtoStubFoxtrot {
}
