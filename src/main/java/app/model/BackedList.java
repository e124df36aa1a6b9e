/*
 * The values under one key of a CollectionMultimap when they are kept in a list.
 */
package app.model;

import java.util.List;

public class BackedList extends BackedCollection {
    public BackedList(CollectionMultimap multimap, Object key, List list, BackedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }
}
