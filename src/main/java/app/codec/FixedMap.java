package app.codec;

/** A map that cannot change, made from keys and values in alternating array slots. */
public final class FixedMap {
    private final Object[] keysAndValues;
    private final int size;

    private FixedMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    /** The first size entries of keysAndValues (key, value, key, value, ...); builder is unused. */
    public static FixedMap of(int size, Object[] keysAndValues, Object builder) {
        return new FixedMap(keysAndValues, size);
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        // A missing key and a key mapped to null both give null; containsKey tells them apart.
        return index < 0 ? null : keysAndValues[index + 1];
    }

    private int indexOf(Object key) {
        // Keys sit in even slots, each value right after; e.g. size 2 reads slots 0 to 3.
        for (int i = 0; i < 2 * size; i += 2) {
            // When a key appears twice, the first pair wins.
            if (keysAndValues[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
