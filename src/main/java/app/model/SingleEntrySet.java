package app.model;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class SingleEntrySet extends AbstractSetImpl {

    public final transient BaseList list;
    public final transient BaseMap map;

    public SingleEntrySet(BaseMap map, SingleItemList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        ((SingleEntryMap) this.map).getClass();
        return 1;
    }
}
