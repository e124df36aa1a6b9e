/*
 * Exposes every second slot of a shared array, starting at offset, as a list of length elements.
 */
package app.model;

import app.collect.ImmutableList;
import checks.IndexChecks;

public final class EntryArrayList<E> extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public EntryArrayList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public E get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // Slots step by two: with offset 1, index 2 reads elements[5].
        Object element = elements[(index * 2) + offset];
        // getClass throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return (E) element;
    }

    @Override
    public int size() {
        return length;
    }
}
