/*
 * A view of the values under one key of a CollectionMultimap. It works on the collection the
 * map holds for the key, picks up a newer one once its own has emptied, puts its collection into
 * the map when the first value is added and takes the key out when the last value is removed.
 */
package app.model;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class BackedCollection extends AbstractCollection {
    public final CollectionMultimap multimap;
    public final Object key;
    public Collection collection;
    public final BackedCollection ancestor;

    public BackedCollection(CollectionMultimap multimap, Object key, Collection collection, BackedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.collection = collection;
        this.ancestor = ancestor;
    }

    public final void syncDelegate() {
        if (ancestor != null) {
            ancestor.syncDelegate();
        } else if (collection.isEmpty()) {
            Collection stored = (Collection) multimap.map.get(key);
            if (stored != null) {
                collection = stored;
            }
        }
    }

    public final void afterRemove() {
        if (ancestor != null) {
            ancestor.afterRemove();
        } else if (collection.isEmpty()) {
            multimap.map.remove(key);
        }
    }

    final void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            multimap.map.put(key, collection);
        }
    }

    @Override
    public final boolean add(Object value) {
        syncDelegate();
        boolean wasEmpty = collection.isEmpty();
        boolean changed = collection.add(value);
        if (changed) {
            multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Iterator iterator() {
        syncDelegate();
        return new WrappedIterator(this);
    }

    @Override
    public final int size() {
        syncDelegate();
        return collection.size();
    }
}
