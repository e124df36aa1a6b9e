/*
 * A fieldless final class that overrides both equals and hashCode.
 */
package app.model;

public final class OpaqueKeyA {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
