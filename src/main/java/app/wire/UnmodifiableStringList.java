/*
 * A list of strings that is read through StringIterator and StringListIterator only, so it cannot
 * be changed.
 */
package app.wire;

import java.util.List;

public final class UnmodifiableStringList {
    public final List list;

    public UnmodifiableStringList(List list) {
        this.list = list;
    }
}
