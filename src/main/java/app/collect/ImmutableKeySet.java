/*
 * A key set view that answers membership through keyMap, while iteration and copying go through
 * the key list it was given.
 */
package app.collect;

import app.model.EntryArrayList;
import app.model.SingletonImmutableMap;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableKeySet extends ImmutableSet {

    public final transient ImmutableMap keyMap;

    public final transient ImmutableList entrySet;

    public ImmutableKeySet(ImmutableMap keyMap, EntryArrayList entrySet) {
        this.keyMap = keyMap;
        this.entrySet = entrySet;
    }

    @Override
    public final boolean contains(@CheckForNull Object key) {
        // A key counts as present only if keyMap maps it to a non-null value.
        return (this.keyMap.get(key) != null);
    }

    @Override
    public final int copyInto(Object[] destination) {
        return this.entrySet.copyInto(destination);
    }

    @Override
    public final Iterator iterator() {
        return this.entrySet.listIterator(0);
    }

    @Override
    public final int size() {
        // Backed by a single-entry map.
        ((SingletonImmutableMap) this.keyMap).getClass();
        // The size is fixed at 1. The cast above throws ClassCastException if keyMap is any other
        // map type.
        return 1;
    }
}
