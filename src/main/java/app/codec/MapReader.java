package app.codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Reads nested maps and lists of maps out of a map, through a mapper. */
public final class MapReader {
    private MapReader() {
    }

    /** The map under the key through the mapper; null when the value is missing or not a map. */
    public static Object readObject(Map map, String key, Function1 mapper) {
        Object value = map.get(key);
        // Only Map values reach the mapper; null or any other type gives null.
        return value instanceof Map ? mapper.invoke(value) : null;
    }

    /** Each map of the list under the key through the mapper; a missing or non-list value gives none. */
    public static List readList(Map map, String key, Function1 mapper) {
        List result = new ArrayList();
        Object value = map.get(key);
        if (value instanceof List) {
            for (Object item : (List) value) {
                // Non-map items are skipped, so the result can be shorter; e.g. [map, "x", map]
                // gives two.
                if (item instanceof Map) {
                    result.add(mapper.invoke(item));
                }
            }
        }
        return result;
    }
}
