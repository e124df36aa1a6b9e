/*
 * An entry of a CompactMap as its entry iterator hands it out: the key of the slot it was made
 * for, and the value the map holds for that key when asked.
 */
package app.model;

import java.util.Map;

public final class LazyElement implements Map.Entry {
    public final CompactMap map;
    public final Object key;

    public LazyElement(CompactMap map, int index) {
        this.map = map;
        this.key = map.keys[index];
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return map.get(key);
    }

    @Override
    public final Object setValue(Object value) {
        return map.put(key, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return HashTableOps.equal(key, entry.getKey()) && HashTableOps.equal(getValue(), entry.getValue());
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
