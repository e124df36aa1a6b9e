/*
 * Gives set subclasses the Set contract for equals and hashCode, so they compare equal to any
 * other Set holding the same elements.
 */
package app.model;

import app.collect.ImmutableList;
import app.collect.ImmutableCollectionBase;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractSetImpl extends ImmutableCollectionBase implements Set {
    @CheckForNull
    public transient ImmutableList cachedView;

    @Override
    public final boolean equals(@CheckForNull Object o) {
        if (o != this) {
            if (o instanceof Set) {
                Set<?> that = (Set) o;
                try {
                    // Same size plus containsAll means the same members; a NullPointerException or
                    // ClassCastException thrown by a lookup counts as not equal.
                    return size() == that.size() && containsAll(that);
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Null elements add 0; for example, elements 1 and 2 give a hash of 3.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
