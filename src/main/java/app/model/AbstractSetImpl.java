package app.model;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractSetImpl extends AbstractCollectionImpl implements Set {
    @CheckForNull
    public transient AsListView cachedView;

    @Override
    public final boolean equals(@CheckForNull Object o) {
        if (o != this) {
            if (o instanceof Set) {
                Set<?> that = (Set) o;
                try {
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
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
