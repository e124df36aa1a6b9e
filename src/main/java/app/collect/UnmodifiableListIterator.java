/*
 * A list iterator that reads only: add, set and remove always throw
 * UnsupportedOperationException, so the list behind it is never changed through it.
 */
package app.collect;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
