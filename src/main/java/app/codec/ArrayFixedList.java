package app.codec;

/** A fixed list over the first size slots of an array (library helper; only what is used here). */
public final class ArrayFixedList extends FixedList {
    private final Object[] elements;
    private final int size;

    public ArrayFixedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        // Checked against size, not the array's length: over a 4-slot array with size 2, get(2)
        // throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
