/*
 * Presents a map entry set's flat key-value array as a list of immutable entries.
 */
package app.model;

import java.util.AbstractMap;

public final class EntryListView extends ImmutableArrayBase {
  public final MapEntrySet backing;

  public EntryListView(MapEntrySet backing) {
    this.backing = backing;
  }

  @Override
  public final int size() {
    return backing.size;
  }

  @Override
  public final Object get(int index) {
    ProtoField.checkIndex(index, backing.size);
    MapEntrySet map = this.backing;
    // Entry i reads slots 2i and 2i+1; index 3 gives key values[6] and value values[7].
    Object key = map.values[index + index];
    key.getClass();
    Object value = map.values[index + index + 1];
    value.getClass();
    return new AbstractMap.SimpleImmutableEntry(key, value);
  }
}
