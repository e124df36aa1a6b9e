/*
 * Reads each element directly from the collection's entries array by index.
 */
package app.model;

public final class DirectArrayList extends ElementIterator {
  public final CompactHashCollection source;

  public DirectArrayList(CompactHashCollection collection) {
    super(collection);
    this.source = collection;
  }

  @Override
  public final Object elementAt(int index) {
    Object[] entries = this.source.entries;
    // A null entries array throws NullPointerException here.
    entries.getClass();
    return entries[index];
  }
}
