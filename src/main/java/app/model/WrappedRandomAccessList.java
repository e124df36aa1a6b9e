/*
 * BackedList variant marked RandomAccess that passes owner, arg, delegate list and ancestor
 * straight to BackedList.
 */
package app.model;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends BackedList implements RandomAccess {
    public WrappedRandomAccessList(CollectionMultimap owner, Object arg, List delegate, BackedCollection ancestor) {
        super(owner, arg, delegate, ancestor);
    }
}
