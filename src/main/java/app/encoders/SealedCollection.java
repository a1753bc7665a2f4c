/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and both toArray
 * forms go through one sizing routine. Subclasses supply the elements through copyElements, or
 * expose a backing array with start and end indices for a direct range copy.
 */
package app.encoders;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class SealedCollection<E> extends AbstractCollection<E> implements Serializable {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  @Override
  public final Object[] toArray() {
    // For an empty collection, the shared EMPTY_ARRAY itself is returned, because a zero-length
    // input is already big enough.
    return toArray(EMPTY_ARRAY);
  }

  /**
   * The default null makes toArray allocate instead of copying a range; a subclass returning an
   * array must also override startIndex and endIndex, or the copy path throws.
   */
  public Object[] internalArray() {
    return null;
  }

  public int startIndex() {
    throw new UnsupportedOperationException();
  }

  public int endIndex() {
    throw new UnsupportedOperationException();
  }

  public abstract int copyElements(Object[] bitMap);

  @Override
  public final Object[] toArray(Object[] arr) {
    // A null argument throws NullPointerException before size is read.
    Objects.requireNonNull(arr);
    int size = size();
    // Example: with size 3, a length-1 arr is replaced by a new length-3 array of the same
    // component type; a length-5 arr gets arr[3] set to null, then copyElements fills it.
    if (arr.length < size) {
      Object[] internalArray = internalArray();
      if (internalArray != null) {
        // Returns at once, skipping copyElements; the result length is endIndex minus startIndex.
        return Arrays.copyOfRange(
            internalArray, startIndex(), endIndex(), arr.getClass());
      }
      arr =
          (Object[])
              Array.newInstance(
                  arr.getClass().getComponentType(), size);
    } else if (arr.length > size) {
      arr[size] = null;
    }
    copyElements(arr);
    return arr;
  }

  @Override
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }
}
