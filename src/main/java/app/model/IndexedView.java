/*
 * Element iterator over a CompactMap that yields the value stored at each index; an unallocated
 * values array throws NullPointerException.
 */
package app.model;

public final class IndexedView extends ElementIterator {
    public final CompactMap backing;

    @Override
    public final Object elementAt(int i) {
        Object[] values = this.backing.values;
        values.getClass();
        return values[i];
    }

    public IndexedView(CompactMap compactMap) {
        super(compactMap);
        this.backing = compactMap;
    }
}
