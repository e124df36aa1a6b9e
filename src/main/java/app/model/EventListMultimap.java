/*
 * The multimap an aggregated log event collects its inputs in: a list of values per key, in a new
 * CompactMap.
 */
package app.model;

public final class EventListMultimap extends KeyedArrayListMultimap {
    public EventListMultimap() {
        super(new CompactMap());
    }
}
