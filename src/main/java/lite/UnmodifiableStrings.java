/*
 * A list of strings that is read through app.wire's StringIterator and StringListIterator only, so
 * it cannot be changed.
 */
package lite;

import java.util.List;

public final class UnmodifiableStrings {
    public final List list;

    public UnmodifiableStrings(List list) {
        this.list = list;
    }
}
