package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import w6.Pair;

/** List and iterable helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first item, or null when there is none. */
    public static Object firstOrNull(List items) {
        // A null first item also answers null, indistinguishable from an empty list.
        return items.isEmpty() ? null : items.get(0);
    }

    /** The items in lists of {@code size} (the last one may be shorter). */
    public static ArrayList chunked(Iterable items, int size) {
        ArrayList chunks = new ArrayList();
        List chunk = null;
        for (Object item : items) {
            // A new chunk starts at the first item and whenever the current one is full; 5 items
            // by 2 give [a, b], [c, d], [e]. No items give no chunks.
            if (chunk == null || chunk.size() == size) {
                chunk = new ArrayList(size);
                chunks.add(chunk);
            }
            chunk.add(item);
        }
        return chunks;
    }

    /**
     * The items joined by the separator between the prefix and postfix (null for none), each
     * written through {@code transform} when one is given; {@code defaults} is a
     * default-argument mask, unused.
     */
    public static String join(Iterable items, String separator, String prefix, String postfix, Function1 transform,
            int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        // Empty for the first item, so no separator comes before it.
        String sep = "";
        for (Object item : items) {
            // A null item, or a null result of the transform, is appended as "null".
            sb.append(sep).append(transform != null ? transform.invoke(item) : item);
            sep = separator;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /** The distinct items, in their first order. */
    public static Set toSet(Iterable items) {
        Set set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * Always a new ArrayList, even when the input is already a list.
     */
    public static List toList(Iterable items) {
        return toMutableList(items);
    }

    public static ArrayList toMutableList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** The first {@code count} items. */
    public static List take(List items, int count) {
        // Clamped: a count past the size takes every item, a negative count takes none; copied, so
        // later changes to the input do not show.
        return new ArrayList(items.subList(0, Math.max(0, Math.min(count, items.size()))));
    }

    public static List filterNotNull(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** The single item of the list; any other size is a failure. */
    public static Object onlyElement(List items) {
        // An empty list fails too, not only a list of two or more.
        if (items.size() != 1) {
            throw new IllegalArgumentException("List has " + items.size() + " elements, expected one");
        }
        return items.get(0);
    }

    /** Pairs of items at the same position, as long as the shorter list. */
    public static List zip(Iterable first, Iterable second) {
        List pairs = new ArrayList();
        Iterator other = second.iterator();
        for (Object item : first) {
            // Stops at the shorter input; leftover items of either are dropped.
            if (!other.hasNext()) {
                break;
            }
            pairs.add(new Pair(item, other.next()));
        }
        return pairs;
    }

    public static List sortedWith(Collection items, Comparator comparator) {
        // Sorts a copy and leaves the input untouched; List.sort is stable, so equal items keep
        // their order.
        List list = new ArrayList(items);
        list.sort(comparator);
        return list;
    }
}
