/*
 * Extends MultiValueMap with wrap, which returns a BackedList for a key.
 */
package app.model;

public interface CollectionWrapper extends MultiValueMap {
    BackedList wrap(Object key);
}
