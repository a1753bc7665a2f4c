package app.codec;

import java.util.AbstractList;

/** A list that cannot change (library helper; only what the telemetry code uses). */
public abstract class FixedList extends AbstractList {
    /** The first size elements of the array as a fixed list; the array is kept, not copied. */
    public static ArrayFixedList ofArray(Object[] contents, int size) {
        // Later writes to contents within size show through the list.
        return new ArrayFixedList(contents, size);
    }
}
