/*
 * Value object holding a ValueKind and an Integer index taken from a KeyPairBuilder's k and l
 * fields, compared and hashed by both.
 */
package app.model;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class KeyPair {
    public final ValueKind type;
    public final Integer index;

    public KeyPair(KeyPairBuilder builder) {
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
        return Objects.equal(this.type, other.type)
                && Objects.equal(this.index, other.index)
                && Objects.equal((Object) null, (Object) null)
                && Objects.equal((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The last two slots are always null, so only type and index change the hash.
        return Arrays.hashCode(new Object[] {this.type, this.index, null, null});
    }
}
