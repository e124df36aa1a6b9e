/*
 * A map that keeps any number of values under one key.
 */
package app.model;

public interface MultiValueMap {
    boolean put(Object key, Object value);
}
