/*
 * Base for read-only collections: every mutator here throws UnsupportedOperationException, and
 * subclasses supply size() and copyInto. toArray either copies a slice of an array that a subclass
 * exposes through internalArray, arrayStart and arrayEnd, or passes the caller's array to
 * copyInto, first allocating one of the same runtime type when the given one is too short.
 */
package app.collect;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    /**
     * toArray() passes this; when size is 0 the lengths match, so this shared array itself is
     * returned.
     */
    public static final Object[] EMPTY_array = new Object[0];

    @Override
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyInto(Object[] objArr);

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * The null default sends toArray down the copyInto path; a subclass returning an array must
     * also override arrayStart and arrayEnd, whose defaults throw.
     */
    @CheckForNull
    public Object[] internalArray() {
        return null;
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_array);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Dereferences the argument so a null array throws NullPointerException before any work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, arrayStart(), arrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            // Marks the slot after the last element, e.g. size 3 in a length-5 array sets index 3
            // to null.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }
}
