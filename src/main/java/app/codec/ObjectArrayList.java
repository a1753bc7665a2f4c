/*
 * Immutable list backed by an array whose first size slots hold the elements, always starting at
 * index 0. The constructor keeps the given array, and internalArray returns that same array, so
 * its contents must not change after construction.
 */
package app.codec;

public final class ObjectArrayList extends ImmutableList {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        Object element = this.elements[index];
        // A null element triggers NullPointerException here instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int copyElements(Object[] destination) {
        Object[] source = this.elements;
        int count = this.size;
        // destination needs at least size slots, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final int endIndex() {
        return this.size;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
