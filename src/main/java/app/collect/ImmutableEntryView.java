/*
 * Presents an ImmutableEntrySet as a list of immutable map entries, read by position straight from
 * its interleaved key/value array without copying the array.
 */
package app.collect;

import checks.IndexChecks;
import java.util.AbstractMap;

public final class ImmutableEntryView extends ImmutableList {

    public final ImmutableEntrySet backing;

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object get(int index) {
        // The bound is backing.size, the number of pairs, so index * 2 + 1 stays below 2 * size.
        IndexChecks.checkElementIndex(index, this.backing.size);
        ImmutableEntrySet immutableSet = this.backing;
        // Keys and values are stored alternately in the backing array.
        Object object = immutableSet.entries[index * 2];
        object.getClass();
        // For example, index 2 reads the key from slot 4 and the value from slot 5, and a null in
        // either slot throws NullPointerException.
        Object value = immutableSet.entries[index * 2 + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(object, value);
    }

    public ImmutableEntryView(ImmutableEntrySet backing) {
        super();
        this.backing = backing;
    }
}
