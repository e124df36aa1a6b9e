/*
 * A CollectionMultimap that hands out each key's values as a list: put adds the value to the
 * key's list, which puts the list into the map when it was empty.
 */
package app.model;

public abstract class MapBasedMultimap extends CollectionMultimap implements CollectionWrapper {
    public MapBasedMultimap(CompactMap map) {
        super(map);
    }

    @Override
    public final boolean put(Object key, Object value) {
        return wrap(key).add(value);
    }
}
