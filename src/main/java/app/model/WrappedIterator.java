/*
 * Iterates over the collection held by a BackedCollection. On each hasNext and next it checks that
 * the owner still holds the same collection object, and on remove it keeps the owner's multimap
 * size count in step.
 */
package app.model;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class WrappedIterator implements Iterator {
    public final Collection delegateCollection;
    public final Iterator delegate;
    public final BackedCollection owner;

    public WrappedIterator(BackedCollection wrapped) {
        owner = wrapped;
        delegateCollection = owner.collection;
        // A List yields a ListIterator, the same kind the second constructor takes directly; any
        // other collection yields a plain iterator.
        delegate = delegateCollection instanceof List ? ((List) delegateCollection).listIterator() : delegateCollection.iterator();
    }

    public WrappedIterator(BackedCollection wrapped, ListIterator iterator) {
        owner = wrapped;
        delegateCollection = owner.collection;
        delegate = iterator;
    }

    /**
     * syncDelegate runs first so the owner's collection is current; if the owner now holds a
     * different collection object, ConcurrentModificationException is thrown.
     */
    final void checkForComodification() {
        owner.syncDelegate();
        if (owner.collection != delegateCollection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return delegate.next();
    }

    @Override
    public final void remove() {
        // The delegate removes first, so if it throws, for example IllegalStateException before
        // next, the total size is not decremented and afterRemove is not called.
        delegate.remove();
        owner.multimap.totalSize--;
        owner.afterRemove();
    }
}
