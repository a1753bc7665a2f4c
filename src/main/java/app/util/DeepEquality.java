/*
 * Compares two values for deep equality. It recurses through Object arrays, Lists and Maps and
 * uses Arrays.equals for byte, int, long and double arrays. Both arguments must fit the same
 * branch; any other pair ends in Intrinsics.areEqual, a null-safe equals.
 */
package app.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

/**
 * Utility class to check equality of complex objects deeply.
 */
public abstract class DeepEquality {

    /**
     * Compares primitive arrays, object arrays, Lists and Maps element by element, recursing
     * into nested values. Anything else falls back to a null-safe equals check.
     */
    public static boolean deepEquals(Object a, Object b) {
        // Each branch needs both arguments of the same kind, so a List compared with an Object[]
        // holding the same items falls through to the final equals check.
        if (a instanceof byte[] && b instanceof byte[])
            return Arrays.equals((byte[]) a, (byte[]) b);
        else if (a instanceof int[] && b instanceof int[])
            return Arrays.equals((int[]) a, (int[]) b);
        else if (a instanceof long[] && b instanceof long[])
            return Arrays.equals((long[]) a, (long[]) b);
        else if (a instanceof double[] && b instanceof double[])
            return Arrays.equals((double[]) a, (double[]) b);
        else if (a instanceof Object[] && b instanceof Object[]) {
            Object[] aObj = (Object[]) a;
            Object[] bObj = (Object[]) b;
            if (aObj.length != bObj.length) {
                return false;
            }

            // For an empty array the range is 0..-1, so the loop runs zero times and the method
            // returns true.
            for (int idx : new IntRange(0, aObj.length - 1)) {
                if (!deepEquals(aObj[idx], bObj[idx])) {
                    return false;
                }
            }
        } else if (a instanceof List && b instanceof List) {
            if (((List<?>) a).size() != ((List<?>) b).size()) {
                return false;
            }

            for (int idx : new IntRange(0, ((List<?>) a).size() - 1)) {
                if (!deepEquals(((List<?>) a).get(idx), ((List<?>) b).get(idx))) {
                    return false;
                }
            }
        } else if (a instanceof Map && b instanceof Map) {
            if (((Map<?, ?>) a).size() != ((Map<?, ?>) b).size()) {
                return false;
            }

            for (Map.Entry<?, ?> entry : ((Map<?, ?>) a).entrySet()) {
                // containsKey is needed because get returns null both for a missing key and for a
                // key mapped to null. With equal sizes, finding every key of a in b means both
                // maps hold the same keys. Keys are matched by b's own lookup rather than by
                // deepEquals, so array keys match only by identity.
                if (!((Map<?, ?>) b).containsKey(entry.getKey()) || !deepEquals(entry.getValue(), ((Map<?, ?>) b).get(entry.getKey()))) {
                    return false;
                }
            }
        } else {
            return Intrinsics.areEqual(a, b);
        }

        // Reached only after a container branch found no differing length, size or element.
        return true;
    }

}
