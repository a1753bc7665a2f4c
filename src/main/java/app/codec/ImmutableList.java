/*
 * Base for read-only lists built on size() and get(i): searching, copying, iterating, sub-lists,
 * equality and hashing are all derived from those two calls.
 */
package app.codec;

import app.encoders.ImmutableListIterator;
import app.encoders.SealedCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only list indexed by position. Sub-lists are views that share the storage; every
 * mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableList extends SealedCollection<Object> implements List<Object>, RandomAccess {

    /** The first count slots of contents, kept without a copy; no elements gives EMPTY. */
    public static ObjectArrayList ofArray(Object[] contents, int count) {
        // A count of 0 returns the shared EMPTY instance and ignores the array.
        return count == 0 ? ObjectArrayList.EMPTY : new ObjectArrayList(contents, count);
    }

    @Override
    public int copyElements(Object[] destination) {
        // Fills destination from index 0 and returns the element count; destination needs at least
        // size() slots, or ArrayIndexOutOfBoundsException is thrown.
        int size = size();
        for (int i = 0; i < size; i++) {
            destination[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int start, int end) {
        // The range is checked first; the full range returns this list itself, otherwise a view of
        // end - start elements, e.g. subList(2, 5) is a 3-element view starting at index 2.
        IndexChecks.checkPositionIndexes(start, end, size());
        return start == 0 && end == size() ? this : new ImmutableSubList(this, start, end - start);
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }

    @Override
    public int indexOf(Object o) {
        // Linear scan from the front calling equals on each element, so the first match wins.
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        // Scans from the back, so the last match is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    /** Equal to any list with the same elements in the same order, as java.util.List defines. */
    @Override
    public boolean equals(Object o) {
        // Copies into an array and delegates to the List.equals of Arrays.asList, so it equals any
        // List, an ArrayList included, that has equal elements in the same order.
        return o == this || Arrays.asList(toArray()).equals(o);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode uses the same formula as List.hashCode, so lists that are equal under
        // equals above have equal hashes.
        return Arrays.hashCode(toArray());
    }

    /**
     * The mutators are final, so no subclass can make the list writable.
     */
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection<?> elements) {
        throw new UnsupportedOperationException();
    }
}
