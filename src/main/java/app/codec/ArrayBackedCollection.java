/*
 * A read-only collection base in which subclasses supply size() and copyInto, and may expose a
 * backing array range. toArray fills arrays in one of two ways: it copies that range directly when
 * a backing array exists, and otherwise it calls copyInto. Every mutator is final and throws
 * UnsupportedOperationException, so a subclass cannot make the collection writable.
 */
package app.codec;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBackedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] a) {
        // Throws NullPointerException for a null argument before any size or copy work starts.
        a.getClass();
        int size = size();
        int arrayLen = a.length;
        if (arrayLen < size) {
            Object[] internalArray = getBackingArray();
            if (internalArray != null) {
                // Takes only the [getStartIndex, getEndIndex) slice and keeps the runtime type of
                // a. A subclass returning a non-null backing array must override both index
                // methods, because their defaults throw.
                return Arrays.copyOfRange(internalArray, getStartIndex(), getEndIndex(), a.getClass());
            }
            // A new array of the same runtime type, sized to fit, is filled below.
            Object[] newArray = arrayLen == 0 ? a : Arrays.copyOf(a, 0);
            a = Arrays.copyOf(newArray, size);
        } else if (arrayLen > size) {
            // Follows the Collection contract: for example, size 3 into a length-5 array sets a[3]
            // to null, and copyInto then fills indexes 0 to 2.
            a[size] = null;
        }
        copyInto(a);
        return a;
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] getBackingArray() {
        return null;
    }

    /**
     * Must write the elements starting at dst[0]. toArray ignores the returned int.
     */
    public abstract int copyInto(Object[] dst);

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection p) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
