/*
 * An array-backed ImmutableList that exposes only the first size slots of elements, and EMPTY
 * wraps a zero-length array. get checks bounds against size rather than the array length, so slots
 * past size are never returned. copyInto copies those size slots to the start of destination and
 * returns how many it copied.
 */
package app.collect;

import checks.IndexChecks;

public final class EmptyImmutableList extends ImmutableList {
    public final transient Object[] elements;

    public final transient int size;

    /**
     * With size 0, get rejects every index and copyInto copies nothing and returns 0.
     */
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[]{}, 0);

    public EmptyImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] destination) {
        // destination must hold at least size slots from index 0, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, destination, 0, this.size);
        return this.size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        Object object = this.elements[index];
        // A null slot throws NullPointerException here, so get never returns null.
        object.getClass();
        return object;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
