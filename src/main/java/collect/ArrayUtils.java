package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        // A fixed-size view backed by the array: writes show through, and adding or removing
        // throws.
        return Arrays.asList(items);
    }

    /** A new mutable list of the items. */
    public static <T> ArrayList<T> arrayListOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
