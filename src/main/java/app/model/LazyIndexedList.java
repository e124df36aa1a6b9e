/*
 * Returns, for each index, a new LazyElement bound to the source collection and that index.
 */
package app.model;

public final class LazyIndexedList extends ElementIterator {
  public final CompactMap source;

  public LazyIndexedList(CompactMap collection) {
    super(collection);
    this.source = collection;
  }

  @Override
  public final Object elementAt(int index) {
    return new LazyElement(source, index);
  }
}
