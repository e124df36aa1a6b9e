/*
 * Forwards iteration to one of two unmodifiable string lists, casting each element to String and
 * rejecting remove.
 */
package app.wire;

import java.util.Iterator;

import lite.UnmodifiableStrings;

public final class StringIterator implements Iterator {
    // 0 when built over an UnmodifiableStringList, 1 over UnmodifiableStrings.
    public final int kind;
    public Iterator delegate;

    public StringIterator(UnmodifiableStrings source) {
        this.kind = 1;
        this.delegate = source.list.iterator();
    }

    public StringIterator(UnmodifiableStringList source) {
        this.kind = 0;
        this.delegate = source.list.iterator();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Object next() {
        // A non-String element throws ClassCastException; null passes the cast.
        return (String) this.delegate.next();
    }

    /**
     * Always throws, so the backing list is never changed through this iterator.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
