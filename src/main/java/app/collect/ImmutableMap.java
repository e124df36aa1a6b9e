/*
 * Supplies a read-only Map whose entry, key and value views are built lazily from
 * SingletonImmutableMap's keysAndValues array and cached in transient fields. Hashing, equality
 * and toString all go through the cached entry set, while lookups rely on the abstract get.
 * Mutators throw UnsupportedOperationException, and isEmpty always reports false.
 */
package app.collect;

import app.model.EntryArrayList;
import app.model.SingletonImmutableMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * These caches are transient, so they are null after deserialization and are rebuilt on first
     * use by the methods below.
     */
    @CheckForNull
    public transient ImmutableEntrySet entrySetCache;
    @CheckForNull
    public transient ImmutableKeySet keySetCache;
    @CheckForNull
    public transient EntryArrayList valuesCache;

    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        ImmutableList cachedValues = this.valuesCache;
        if (cachedValues == null) {
            // The cast requires this object to be a SingletonImmutableMap. The values list reads
            // keysAndValues with 1 as its first argument.
            SingletonImmutableMap regular = (SingletonImmutableMap) this;
            cachedValues = this.valuesCache = new EntryArrayList(1, 1, regular.keysAndValues);
        }
        return cachedValues.contains(value);
    }

    @Override
    public final Set entrySet() {
        ImmutableEntrySet cached = this.entrySetCache;
        if (cached == null) {
            SingletonImmutableMap regular = (SingletonImmutableMap) this;
            cached = this.entrySetCache = new ImmutableEntrySet(regular, regular.keysAndValues, 1);
        }
        return cached;
    }

    @Override
    public final int hashCode() {
        // Shares the entrySet cache, so whichever of entrySet or hashCode runs first builds it.
        ImmutableEntrySet entries = this.entrySetCache;
        if (entries == null) {
            SingletonImmutableMap regular = (SingletonImmutableMap) this;
            entries = this.entrySetCache = new ImmutableEntrySet(regular, regular.keysAndValues, 1);
        }
        Iterator iterator = entries.iterator();
        int hash = 0;
        while (true) {
            IndexedListIterator listIter = (IndexedListIterator) iterator;
            if (!listIter.hasNext()) {
                return hash;
            }
            Object element = listIter.next();
            // Adds up the entry hashes, as the Map contract requires; a null element adds 0.
            hash += element != null ? element.hashCode() : 0;
        }
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet cached = this.keySetCache;
        if (cached == null) {
            SingletonImmutableMap regular = (SingletonImmutableMap) this;
            // Built the same way as the values list but with 0 as the first argument, then wrapped
            // in an ImmutableKeySet and cached.
            EntryArrayList values = new EntryArrayList(0, 1, regular.keysAndValues);
            return this.keySetCache = new ImmutableKeySet(regular, values);
        }
        return cached;
    }

    @Override
    public final Collection values() {
        ImmutableList cachedValues = this.valuesCache;
        if (cachedValues == null) {
            SingletonImmutableMap regular = (SingletonImmutableMap) this;
            cachedValues = this.valuesCache = new EntryArrayList(1, 1, regular.keysAndValues);
        }
        return cachedValues;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(@CheckForNull Object key) {
        // A key counts as present only when get returns a non-null value for it.
        return get(key) != null;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else {
            if (object instanceof Map) {
                Map other = (Map) object;
                Set entries = entrySet();
                Set otherEntries = other.entrySet();
                // Delegates to ImmutableSet.equals, which checks for equal size and containsAll
                // against the other map's entries.
                return ((ImmutableSet) entries).equals(otherEntries);
            }
            result = false;
        }
        return result;
    }

    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object key);

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object key, @CheckForNull Object defaultValue) {
        Object value = get(key);
        // A null from get is treated as absent, so the default is returned.
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    @CheckForNull
    public final Object remove(@CheckForNull Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int first = 1;
        // The initial capacity is min(8, 2^30), which is 8 characters; the builder grows as
        // needed.
        StringBuilder builder = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        builder.append('{');
        for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableEntrySet) entrySet()) {
            // The flag is 1 only before the first entry, so no separator comes before it. For
            // example, entries a=1 and b=2 print as {a=1, b=2}.
            if (first == 0) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = 0;
        }
        return builder.append('}').toString();
    }
}
