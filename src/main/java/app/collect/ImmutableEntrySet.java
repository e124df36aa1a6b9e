/*
 * A set of map entries backed by an interleaved key/value array, with lookups delegated to keyMap.
 * copyInto and iterator both go through an ImmutableEntryView that is created on first need and
 * cached in the inherited asList field, so later calls reuse it. contains looks up the entry's key
 * in keyMap and compares the mapped value.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class ImmutableEntrySet extends ImmutableSet {

    public final transient ImmutableMap keyMap;

    public final transient Object[] entries;

    public final transient int size;

    public ImmutableEntrySet(ImmutableMap keyMap, Object[] entries, int size) {
        this.keyMap = keyMap;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] destination) {
        ImmutableList immutableList = this.asList;
        // The view is built only once and then kept in asList. Both copyInto and iterator read the
        // same cached field.
        if (immutableList == null) {
            immutableList = new ImmutableEntryView(this);
            this.asList = immutableList;
        }
        return immutableList.copyInto(destination);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new ImmutableEntryView(this);
            this.asList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            object = entry.getKey();
            Object value = entry.getValue();
            // A null entry value never matches. Any Map.Entry whose key maps to an equal value
            // counts, wherever that entry came from.
            if (value != null && value.equals(this.keyMap.get(object)))
                return true;
        }
        // Objects that are not a Map.Entry, including null, always give false.
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
