/*
 * Final class whose only members override equals and hashCode from Object.
 */
package app.collect;

public final class ValueKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
