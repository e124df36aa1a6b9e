/*
 * A multimap whose map holds, under each key, the collection of that key's values; totalSize
 * counts the values under all keys.
 */
package app.model;

public abstract class CollectionMultimap {
    public final CompactMap map;
    public int totalSize;

    public CollectionMultimap(CompactMap map) {
        this.map = map;
    }
}
