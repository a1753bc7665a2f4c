/*
 * Merges two lists by a string key taken from each item and appends the results to target. Both
 * lists are indexed into insertion-ordered maps. The first list's keyed entries are walked in
 * order. Then every null-keyed item of the second list is converted together with the timestamp
 * and appended last.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class KeyedListMerge {
    /**
     * Adds each keyed item of {@code first} to {@code target}, mapped through its match in {@code second}
     * when one exists, then adds every item of {@code second} that has no key.
     */
    public static void mergeByKey(List target, List first, List second, long timestamp, kotlin.jvm.functions.Function1 keySelector, kotlin.jvm.functions.Function2 createUnkeyed, kotlin.jvm.functions.Function1 mapMatched, kotlin.jvm.functions.Function1 mapUnmatched) {
        // getClass() only forces a NullPointerException on a null list.
        target.getClass();
        first.getClass();
        second.getClass();
        int firstCapacity = collect.MapUtils.capacityFor(collect.CollectionSizes.sizeOrDefault((Iterable) first));
        // A repeated key keeps its first position but its last item: keys [a, b, a] give a mapped
        // to the third item and b to the second, in order a, b.
        LinkedHashMap firstByKey = new LinkedHashMap(firstCapacity < 16 ? 16 : firstCapacity);
        for (Object item : (Iterable) first) {
            firstByKey.put((String) keySelector.invoke(item), item);
        }
        int secondCapacity = collect.MapUtils.capacityFor(collect.CollectionSizes.sizeOrDefault((Iterable) second));
        LinkedHashMap secondByKey = new LinkedHashMap(secondCapacity < 16 ? 16 : secondCapacity);
        for (Object item : (Iterable) second) {
            secondByKey.put((String) keySelector.invoke(item), item);
        }
        for (Map.Entry entry : (Set<Map.Entry>) firstByKey.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null-keyed items of first collapse into one map entry that is skipped here, so they
            // never reach target.
            if (key != null) {
                Object match = secondByKey.get(key);
                Object result;
                if (match != null) {
                    result = mapMatched.invoke(match);
                } else {
                    result = mapUnmatched.invoke(value);
                }
                target.add(result);
            }
        }
        ArrayList unkeyed = new ArrayList();
        // Each unkeyed item keeps its order in second, duplicates included, because this pass
        // reads the list rather than the map.
        for (Object item : (Iterable) second) {
            if (keySelector.invoke(item) == null) {
                unkeyed.add(item);
            }
        }
        Iterator it = unkeyed.iterator();
        while (it.hasNext()) {
            target.add(createUnkeyed.invoke(it.next(), Long.valueOf(timestamp)));
        }
    }
}
