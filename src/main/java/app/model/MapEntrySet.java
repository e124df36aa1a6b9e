/*
 * Entry set for an ImmutableMap that keeps the entries array and the count it was built with.
 * Iteration and copying go through one EntryListView, which is created on first use and then
 * reused. Membership is checked by looking up the entry's key in the map.
 */
package app.model;

import app.collect.ImmutableList;
import app.collect.ImmutableMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySet extends AbstractSetImpl {
    public final transient Object[] entries;
    public final transient int count;
    public final transient ImmutableMap map;

    @Override
    public final int copyInto(final Object[] buffer) {
        // The list view of the entries is created lazily and cached.
        ImmutableList entryList = cachedView;
        if (entryList == null) {
            entryList = new EntryListView(this);
            cachedView = entryList;
        }
        return entryList.copyInto(buffer);
    }

    @Override
    public final Iterator iterator() {
        // This uses the same lazy creation as copyInto, so whichever method runs first creates the
        // shared view.
        ImmutableList entryList = cachedView;
        if (entryList == null) {
            entryList = new EntryListView(this);
            cachedView = entryList;
        }
        return entryList.listIterator(0);
    }

    public MapEntrySet(ImmutableMap map, Object[] objectArr, int i) {
        this.map = map;
        this.entries = objectArr;
        this.count = i;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry whose value is null never matches. A key absent from the map makes get
            // return null, which a non-null value cannot equal.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Size is the count passed in, not the length of the entries array.
        return this.count;
    }
}
