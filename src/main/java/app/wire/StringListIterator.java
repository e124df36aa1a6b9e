/*
 * Wraps a list iterator taken at a start index from either of two unmodifiable string lists and
 * forwards every read to it, casting returned elements to String. Every mutator throws
 * UnsupportedOperationException; over the UnmodifiableStrings source, add and set cast their
 * argument first.
 */
package app.wire;

import java.util.ListIterator;

import lite.UnmodifiableStrings;

public final class StringListIterator implements ListIterator {
    // 0 when built over an UnmodifiableStringList, 1 over UnmodifiableStrings.
    public final int kind;
    /**
     * Starts at the constructor's index, so nextIndex and previousIndex report positions in the
     * source list.
     */
    public ListIterator delegate;

    public StringListIterator(UnmodifiableStrings source, int index) {
        this.kind = 1;
        this.delegate = source.list.listIterator(index);
    }

    public StringListIterator(UnmodifiableStringList source, int index) {
        this.kind = 0;
        this.delegate = source.list.listIterator(index);
    }

    public final void add(Object element) {
        if (this.kind != 0) {
            // Non-string elements fail the cast before the unsupported-operation error.
            String checked = (String) element;
        }
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    public final Object next() {
        // A non-String element in the backing list throws ClassCastException here; null passes the
        // cast.
        return (String) this.delegate.next();
    }

    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    public final Object previous() {
        return (String) this.delegate.previous();
    }

    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    /**
     * remove throws for both kinds without any check first.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object element) {
        if (this.kind != 0) {
            // Non-string elements fail the cast before the unsupported-operation error.
            String checked = (String) element;
        }
        throw new UnsupportedOperationException();
    }
}
