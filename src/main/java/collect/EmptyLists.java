/*
 * One immutable empty list, shared through INSTANCE. The private constructor keeps it the only
 * instance, and adding to it throws UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public final class EmptyLists extends AbstractList implements RandomAccess {
    public static final EmptyLists INSTANCE = new EmptyLists();

    private EmptyLists() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, since the size is zero.
        throw new IndexOutOfBoundsException("Empty list has no element at " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
