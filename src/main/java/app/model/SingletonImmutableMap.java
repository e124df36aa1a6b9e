/*
 * One-entry map whose key sits at keysAndValues[0] and value at keysAndValues[1]; size is always
 * 1.
 */
package app.model;

import app.collect.ImmutableMap;
import javax.annotation.CheckForNull;

public final class SingletonImmutableMap<K, V> extends ImmutableMap {
    public final transient Object[] keysAndValues;

    public SingletonImmutableMap(Object[] objArr) {
        this.keysAndValues = objArr;
    }

    @CheckForNull
    @Override
    public V get(@CheckForNull Object obj) {
        Object value = null;
        // A null argument, or one not equal to the stored key, yields null.
        if (obj != null) {
            Object key = this.keysAndValues[0];
            // getClass throws NullPointerException if the stored key is null, and the one below
            // does the same for a null value on a match.
            key.getClass();
            if (key.equals(obj)) {
                value = this.keysAndValues[1];
                value.getClass();
            }
        }
        if (value == null) {
            return null;
        }
        return (V) value;
    }

    @Override
    public int size() {
        return 1;
    }
}
