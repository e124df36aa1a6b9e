/*
 * Wraps each key's value list from the backing map, choosing the wrapper by whether the list
 * supports fast indexed access.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class KeyedArrayListMultimap extends MapBasedMultimap implements CollectionWrapper {
  @Override
  public final BackedList wrap(Object key) {
    Collection collection = (Collection) map.get(key);
    // A key with no values gets a fresh ArrayList of capacity 3, which takes the random-access
    // branch below.
    List list = (List) (collection == null ? new ArrayList(3) : collection);
    return list instanceof RandomAccess
      ? new WrappedRandomAccessList(this, key, list, null)
      : new BackedList(this, key, list, null);
  }

  public KeyedArrayListMultimap(CompactMap backingMap) {
    super(backingMap);
  }
}
