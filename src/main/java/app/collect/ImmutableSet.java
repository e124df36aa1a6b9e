/*
 * Adds Set equality and hashing to an immutable collection base, computing both from iterator,
 * size and containsAll.
 */
package app.collect;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    @CheckForNull
    public transient ImmutableList asList;

    @Override
    public final boolean equals(@CheckForNull Object object) {
        boolean result = true;
        if (object != this && object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Two sets are equal when they have the same size and this set contains every
                    // element of the other. A NullPointerException or ClassCastException from
                    // containsAll counts as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {}
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Adds up the element hashes, counting null as 0, as the Set contract requires.
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
