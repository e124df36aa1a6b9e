/*
 * Walks an ImmutableList in both directions with one cursor, position, that sits between elements
 * from 0 up to the size read at construction. next reads at the cursor and then advances it;
 * previous steps back first and then reads, so next followed by previous returns the same element.
 */
package app.collect;

import checks.IndexChecks;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final int size;
    public int position;
    public final ImmutableList list;

    /**
     * i is the starting cursor and is checked by IndexChecks against the list's size before any
     * field is assigned.
     */
    public IndexedListIterator(ImmutableList immutableList, int i) {
        int size = immutableList.size();
        IndexChecks.checkPositionIndex(i, size);
        this.size = size;
        this.position = i;
        this.list = immutableList;
    }

    public final Object nextValue() {
        if (canAdvance()) {
            ImmutableList immutableList = this.list;
            int i = this.position;
            // Post-increment: with position 0 and size 2 this returns get(0) and leaves position
            // at 1.
            this.position = i + 1;
            return immutableList.get(i);
        }
        throw new NoSuchElementException();
    }

    public final Object previousValue() {
        if (canRewind()) {
            ImmutableList immutableList = this.list;
            int i = this.position - 1;
            this.position = i;
            return immutableList.get(i);
        }
        throw new NoSuchElementException();
    }

    public final boolean canAdvance() {
        return this.position < this.size;
    }

    public final boolean canRewind() {
        return this.position > 0;
    }

    @Override
    public final boolean hasNext() {
        return canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return canRewind();
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        return previousValue();
    }

    @Override
    public final int previousIndex() {
        // At the start, with position 0, this gives -1.
        return this.position - 1;
    }
}
