/*
 * Fail-fast iterator over positions 0 to size-1 of a CompactMap; subclasses turn a
 * position into a value through elementAt. It snapshots modCount and throws
 * ConcurrentModificationException from next or remove once they differ.
 */
package app.model;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ElementIterator<T> implements Iterator<T> {
    public final CompactMap collection;
    public int expectedModCount;
    /**
     * Position the next call to next() reads, or -1 when none remain.
     */
    public int nextIndex;
    /**
     * Position last returned by next(), or -1 before the first next() and after each remove().
     */
    public int lastReturned;

    public ElementIterator(CompactMap collection) {
        this.collection = collection;
        this.expectedModCount = collection.metadata;
        // An empty collection starts at -1, so hasNext is false at once.
        this.nextIndex = collection.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract T elementAt(int index);

    @Override
    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public final T next() {
        if (collection.metadata != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastReturned = nextIndex;
        T value = elementAt(nextIndex);
        CompactMap compactHashCollection = collection;
        int i = nextIndex + 1;
        // With size 3, nextIndex goes 0, 1, 2, then -1.
        if (i >= compactHashCollection.count) {
            i = -1;
        }
        nextIndex = i;
        return value;
    }

    @Override
    public final void remove() {
        CompactMap compactHashCollection = collection;
        int i = compactHashCollection.metadata;
        int i2 = this.expectedModCount;
        if (i != i2) {
            throw new ConcurrentModificationException();
        }
        if (!(this.lastReturned >= 0)) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Raised by 32 before removing, so iteration only continues if the removal moves modCount
        // by exactly 32.
        this.expectedModCount = i2 + 32;
        Object[] objArr = compactHashCollection.keys;
        objArr.getClass();
        compactHashCollection.remove(objArr[this.lastReturned]);
        // Stepped back one, so the following next() reads one position earlier than it otherwise
        // would.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
