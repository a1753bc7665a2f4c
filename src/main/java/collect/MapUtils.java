package collect;

import java.util.LinkedHashMap;
import java.util.Map;

import w6.Pair;

/** Map helpers. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The capacity a hash map needs to hold {@code size} entries without growing. */
    public static int capacityFor(int size) {
        // Size divided by the 0.75 load factor plus one, so 12 gives 17; sizes below 3 get size +
        // 1, and sizes of 2^30 or more cap at Integer.MAX_VALUE.
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1) : Integer.MAX_VALUE;
    }

    /** A map of the pairs, in their order; a repeated key keeps the last value. */
    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            // A repeated key takes the last value but keeps the position of its first appearance.
            map.put(((Pair) pair).first, ((Pair) pair).second);
        }
        return map;
    }

    public static Map of(Pair... pairs) {
        return mutableMapOf(pairs);
    }

    public static Map mutableMapOf(Pair... pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }
}
