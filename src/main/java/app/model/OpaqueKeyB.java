/*
 * A fieldless final class overriding equals and hashCode; X1Encoder takes it as payload.
 */
package app.model;

public final class OpaqueKeyB {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
