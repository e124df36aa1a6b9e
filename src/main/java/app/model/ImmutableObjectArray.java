/*
 * Read-only list over the first length slots of an object array, always starting at offset zero.
 */
package app.model;

import app.collect.ImmutableList;
import checks.IndexChecks;

public final class ImmutableObjectArray extends ImmutableList {
  public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);
  public final transient Object[] array;

  public final transient int length;

  public ImmutableObjectArray(Object[] array, int length) {
    this.array = array;
    this.length = length;
  }

  @Override
  public final int copyInto(Object[] dst) {
    // dst must hold at least length slots; the return value is the number of elements copied.
    System.arraycopy(array, 0, dst, 0, length);
    return length;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length);
    Object o = array[index];
    // getClass throws NullPointerException on a null slot, so get never returns null.
    o.getClass();
    return o;
  }

  @Override
  public final int arrayEnd() {
    return length;
  }

  @Override
  public final int arrayStart() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return array;
  }

  @Override
  public final int size() {
    return length;
  }
}
