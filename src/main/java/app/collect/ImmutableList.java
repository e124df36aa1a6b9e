/*
 * Provides a read-only, random-access List base whose operations are built on the subclass's
 * size() and get(int). Equality, hashing, searching and copying walk indices 0 to size()-1.
 * Iteration and sub-ranges return IndexedListIterator or ImmutableSubList views over this same
 * list. Each positional mutator declared here throws UnsupportedOperationException.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Every empty list's listIterator returns this one iterator, positioned at 0 of EMPTY, so
     * empty lists allocate no new iterator.
     */
    public static final IndexedListIterator emptyListIterator = new IndexedListIterator(EmptyImmutableList.EMPTY, 0);

    @Override
    public final boolean equals(@CheckForNull Object object) {
        boolean result = true;
        if (object != this) {
            outer: {
                if (object instanceof List) {
                    List list = (List) object;
                    int size = size();
                    if (size == list.size()) {
                        // RandomAccess lists are compared index by index. Other lists are walked
                        // with their iterator alongside this list's own iterator.
                        if (list instanceof RandomAccess) {
                            for (int i = 0; i < size; i++) {
                                Object element = get(i);
                                Object other = list.get(i);
                                // The ternary yields 1 when the pair matches, and null matches
                                // only null. For example, null against "a" gives 0, which breaks
                                // out and makes the result false.
                                if ((element != other && (element == null || !element.equals(other)) ? 0 : 1) == 0) {
                                    break outer;
                                }
                            }
                            return result;
                        }
                        IndexedListIterator listIter = listIterator(0);
                        Iterator iterator = list.iterator();
                        Object element;
                        Object other;
                        do {
                            // Returns true only when both sides run out together. If one side ends
                            // first, or a pair differs, control falls through to result = false.
                            if (!listIter.canAdvance()) {
                                if (!iterator.hasNext()) {
                                    return result;
                                }
                                break;
                            }
                            if (!iterator.hasNext()) {
                                break;
                            }
                            element = listIter.nextValue();
                            other = iterator.next();
                        } while ((element != other && (element == null || !element.equals(other)) ? 0 : 1) != 0);
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int copyInto(Object[] array) {
        // The caller's array must hold at least size() elements starting at index 0. The return
        // value is the number of elements written.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final int hashCode() {
        // Follows the List hashCode formula: start at 1, then compute hash*31 plus each element's
        // hash. For elements hashing to 5 and 7 this gives (31+5)*31+7 = 1123. Each element is
        // dereferenced directly, so it must be non-null.
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = hash * 31 + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        int index = -1;
        // Null is never found, so contains(null) also returns false.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        int index = -1;
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        checks.IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // For example, subList(1, 4) on a list of size 5 gives length 3, which is neither full nor
        // empty, so a view of length 3 starting at index 1 is returned.
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        // The index may equal size(), which places the iterator after the last element.
        checks.IndexChecks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return emptyListIterator;
        }
        return new IndexedListIterator(this, index);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
