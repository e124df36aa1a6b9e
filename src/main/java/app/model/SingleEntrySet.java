/*
 * Set backed by a one-entry ImmutableMap whose iteration and copying come from the given list,
 * while contains looks up its argument as a map key.
 */
package app.model;

import app.collect.ImmutableList;
import app.collect.ImmutableMap;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingleEntrySet extends AbstractSetImpl {

    public final transient ImmutableList list;
    public final transient ImmutableMap map;

    public SingleEntrySet(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Any argument the map holds with a non-null value counts as contained.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.list.copyInto(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingletonImmutableMap) this.map).getClass();
        // The cast throws ClassCastException unless the map is a SingletonImmutableMap; otherwise
        // the size is always 1.
        return 1;
    }
}
