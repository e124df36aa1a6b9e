/*
 * The values a KeyPair is built from; KeyPair casts each to its own type.
 */
package app.model;

public final class KeyPairBuilder {
    public Object k;
    public Object l;
}
