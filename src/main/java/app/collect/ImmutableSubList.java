/*
 * Presents length elements of a parent ImmutableList, starting at offset, without copying them.
 * Reads, bounds and sub-lists are all translated into the parent's coordinates.
 */
package app.collect;

import checks.IndexChecks;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(final ImmutableList parent, final int offset, final int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int i) {
        // Checked against length, not the parent's size: with offset 2 and length 3, i=1 reads
        // parent index 3 and i=3 is rejected.
        IndexChecks.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int arrayEnd() {
        // Absolute position in the shared backing array: a parent start of 5 with offset 2 and
        // length 3 gives 10.
        return this.parent.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.parent.arrayStart() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableList subList(final int n, final int n2) {
        IndexChecks.checkPositionIndexes(n, n2, this.length);
        // With offset 2, subList(0, 2) asks the parent for (2, 4).
        return this.parent.subList(n + this.offset, n2 + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
