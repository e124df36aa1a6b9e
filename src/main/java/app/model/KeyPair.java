/*
 * Value object holding a ValueKind and an Integer index taken from a b4.r_2 builder's k and l
 * fields, compared and hashed by both.
 */
package app.model;

import java.util.Arrays;

public final class KeyPair {
    public final ValueKind type;
    public final Integer index;

    public KeyPair(b4.r_2 builder) {
        // The casts throw ClassCastException if the builder holds other types; nulls pass through.
        this.type = (ValueKind) builder.k;
        this.index = (Integer) builder.l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof KeyPair)) {
            return false;
        }
        KeyPair other = (KeyPair) object;
        return b4.m_2.a(this.type, other.type)
                && b4.m_2.a(this.index, other.index)
                && b4.m_2.a((Object) null, (Object) null)
                && b4.m_2.a((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The last two slots are always null, so only type and index change the hash.
        return Arrays.hashCode(new Object[] {this.type, this.index, null, null});
    }
}
