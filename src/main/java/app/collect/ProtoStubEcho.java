/*
 * Empty final class; it holds no state or behaviour.
 */
package app.collect;

public final class ProtoStubEcho {
}
