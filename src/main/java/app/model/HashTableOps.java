/*
 * Operations on the bucket table of a CompactMap: table[bucket] holds the first slot of the
 * bucket plus one (0 when empty), and entries[slot] holds the slot's hash bits above mask and, in
 * the bits of mask, the next slot of its bucket plus one.
 */
package app.model;

public final class HashTableOps {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return h ^ (h >>> 16);
    }

    // Unlinks the slot holding key (and value, unless values is null) from its bucket and returns
    // it, or -1 when there is none; the slot's arrays are left for the caller to refill.
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = hash(key);
        int[] buckets = (int[]) table;
        int bucket = hash & mask;
        int previous = -1;
        int next = buckets[bucket];
        while (next != 0) {
            int slot = next - 1;
            int entry = entries[slot];
            if ((entry & ~mask) == (hash & ~mask) && equal(key, keys[slot]) && (values == null || equal(value, values[slot]))) {
                if (previous == -1) {
                    buckets[bucket] = entry & mask;
                } else {
                    entries[previous] = (entries[previous] & ~mask) | (entry & mask);
                }
                return slot;
            }
            previous = slot;
            next = entry & mask;
        }
        return -1;
    }
}
