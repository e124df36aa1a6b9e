/*
 * Adds nothing to DelegatingIterator; it only hands the given iterator to its constructor.
 */
package app.model;

import java.util.Iterator;

public final class IteratorAdapter extends DelegatingIterator {
    public IteratorAdapter(Iterator enumeration) {
        super(enumeration);
    }
}
