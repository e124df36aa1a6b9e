/*
 * Presents a map entry set's flat key-value array as a list of immutable entries.
 */
package app.model;

import app.collect.ImmutableList;
import checks.IndexChecks;
import java.util.AbstractMap;

public final class EntryListView extends ImmutableList {
  public final MapEntrySet backing;

  public EntryListView(MapEntrySet backing) {
    this.backing = backing;
  }

  @Override
  public final int size() {
    return backing.count;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, backing.count);
    MapEntrySet map = this.backing;
    // Entry i reads slots 2i and 2i+1; index 3 gives key values[6] and value values[7].
    Object key = map.entries[index + index];
    key.getClass();
    Object value = map.entries[index + index + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }
}
