/*
 * Hash map kept in arrays: keys and values sit in slots 0 to count-1 in insertion order, entries
 * and table link the slots into buckets (see HashTableOps). The low 5 bits of metadata hold log2
 * of the table size; each change adds 32 to it, which the iterators check. Removing a slot moves
 * the last slot into its place.
 */
package app.model;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class CompactMap extends AbstractMap {
    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int count;

    // Every entry is held in the arrays above; there is no other map behind them.
    public final Map delegateOrNull() {
        return null;
    }

    public final boolean needsAllocArrays() {
        return table == null;
    }

    public final int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hash = HashTableOps.hash(key);
        int mask = (1 << (metadata & 31)) - 1;
        int next = ((int[]) table)[hash & mask];
        while (next != 0) {
            int slot = next - 1;
            int entry = entries[slot];
            if ((entry & ~mask) == (hash & ~mask) && HashTableOps.equal(key, keys[slot])) {
                return slot;
            }
            next = entry & mask;
        }
        return -1;
    }

    // Fills slot dstIndex, just unlinked, with the last slot, relinking its bucket to the new place.
    public final void moveLastEntry(int dstIndex, int mask) {
        int last = count - 1;
        if (dstIndex < last) {
            Object key = keys[last];
            keys[dstIndex] = key;
            values[dstIndex] = values[last];
            entries[dstIndex] = entries[last];
            int[] buckets = (int[]) table;
            int bucket = HashTableOps.hash(key) & mask;
            if (buckets[bucket] == last + 1) {
                buckets[bucket] = dstIndex + 1;
            } else {
                int slot = buckets[bucket] - 1;
                while ((entries[slot] & mask) != last + 1) {
                    slot = (entries[slot] & mask) - 1;
                }
                entries[slot] = (entries[slot] & ~mask) | (dstIndex + 1);
            }
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public final Object put(Object key, Object value) {
        if (needsAllocArrays()) {
            table = new int[4];
            metadata = (metadata & ~31) | 2;
            entries = new int[3];
            keys = new Object[3];
            values = new Object[3];
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        int mask = (1 << (metadata & 31)) - 1;
        // A slot number plus one must fit in the bits of mask.
        if (count + 1 > mask) {
            mask = resizeTable(mask);
        }
        if (count == keys.length) {
            int length = keys.length * 2;
            entries = Arrays.copyOf(entries, length);
            keys = Arrays.copyOf(keys, length);
            values = Arrays.copyOf(values, length);
        }
        int hash = HashTableOps.hash(key);
        int[] buckets = (int[]) table;
        entries[count] = (hash & ~mask) | buckets[hash & mask];
        buckets[hash & mask] = count + 1;
        keys[count] = key;
        values[count] = value;
        count++;
        metadata += 32;
        return null;
    }

    // Doubles the table; a slot's full hash is its stored bits above the old mask plus its bucket.
    private int resizeTable(int oldMask) {
        int newMask = oldMask * 2 + 1;
        int[] oldBuckets = (int[]) table;
        int[] buckets = new int[newMask + 1];
        for (int bucket = 0; bucket <= oldMask; bucket++) {
            int next = oldBuckets[bucket];
            while (next != 0) {
                int slot = next - 1;
                int entry = entries[slot];
                int hash = (entry & ~oldMask) | bucket;
                entries[slot] = (hash & ~newMask) | buckets[hash & newMask];
                buckets[hash & newMask] = slot + 1;
                next = entry & oldMask;
            }
        }
        table = buckets;
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(newMask + 1);
        return newMask;
    }

    @Override
    public final Object remove(Object key) {
        if (needsAllocArrays()) {
            return null;
        }
        int mask = (1 << (metadata & 31)) - 1;
        int index = HashTableOps.removeEntry(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return null;
        }
        Object old = values[index];
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return old;
    }

    @Override
    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        metadata += 32;
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        Arrays.fill(entries, 0, count, 0);
        Arrays.fill((int[]) table, 0);
        count = 0;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this);
    }
}
