/*
 * Entry-set view over a CompactMap that keeps no state of its own. Each call first checks
 * delegateOrNull(), and when the map has a delegate Map it forwards to that map's entry set.
 * Otherwise it works directly on the map's keys, values, entries and table arrays, so removals
 * through the view change the map itself.
 */
package app.model;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView extends AbstractSet {
    public final CompactMap map;

    public EntrySetView(CompactMap compactMap) {
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // A non-null delegate means the map's own arrays are not in use, so the delegate's entry
        // set answers instead.
        Map c = this.map.delegateOrNull();
        if (c != null) {
            return c.entrySet().contains(obj);
        }
        // Only Map.Entry objects can match; anything else, including null, gives false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int f = this.map.indexOf(entry.getKey());
            if (f != -1) {
                Object[] objArr = this.map.values;
                // getClass() throws NullPointerException if the values array is unallocated,
                // instead of indexing a null array.
                objArr.getClass();
                // The key must be found and its stored value must also match, so a present key
                // with a different value still returns false.
                if (HashTableOps.equal(objArr[f], entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map c = this.map.delegateOrNull();
        if (c != null) {
            return c.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            CompactMap compactMap = this.map;
            if (compactMap.needsAllocArrays()) {
                return false;
            }
            // Mask taken from the table size bits of the metadata.
            int i = (1 << (compactMap.metadata & 31)) - 1;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj2 = this.map.table;
            obj2.getClass();
            int[] iArr = this.map.entries;
            iArr.getClass();
            Object[] objArr = this.map.keys;
            objArr.getClass();
            Object[] objArr2 = this.map.values;
            objArr2.getClass();
            // A result of -1 means nothing matched both key and value; any other result is passed
            // on as an index to moveLastEntry.
            int e = HashTableOps.removeEntry(key, value, i, obj2, iArr, objArr, objArr2);
            if (e == -1) {
                return false;
            }
            this.map.moveLastEntry(e, i);
            CompactMap updated = this.map;
            // The count drops only after a successful removal.
            updated.count--;
            // Adding 32 leaves the low five size bits unchanged and raises the bits above them by
            // one; for example, metadata 4 becomes 36, and 36 & 31 is still 4.
            updated.metadata += 32;
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        CompactMap compactMap = this.map;
        Map c = compactMap.delegateOrNull();
        // Without a delegate, iteration runs over the map's arrays through LazyIndexedList.
        return c == null ? new LazyIndexedList(compactMap) : c.entrySet().iterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
