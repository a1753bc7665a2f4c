/*
 * Tests DeepEquality.deepEquals on nested arrays, lists and maps. It checks that primitive and
 * object arrays compare element by element, and that lists keep their order and length. A key
 * mapped to null is told apart from a missing key. Mixed shapes and sets fall back to plain
 * equals.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class DeepEqualityTest {
    /**
     * Builds an Object array holding a map and a string. The map nests byte, int, long and double
     * arrays, a null value and a list, so two results differ only in the innermost double when
     * last differs.
     */
    private static Object nested(int last) {
        Map<String, Object> map = new HashMap<>();
        map.put("bytes", new byte[] {1, 2});
        map.put("none", null);
        map.put("list", List.of(new int[] {3}, new Object[] {new long[] {4L}, new double[] {(double) last}}));
        return new Object[] {map, "x"};
    }

    @Test
    public void nestedArraysListsAndMapsCompareElementByElement() {
        assertTrue(DeepEquality.deepEquals(nested(5), nested(5)));
        assertFalse(DeepEquality.deepEquals(nested(5), nested(6)));
        assertTrue(DeepEquality.deepEquals(new Object[0], new Object[0]));
        assertFalse(DeepEquality.deepEquals(List.of(1, 2), List.of(2, 1)));
        assertFalse(DeepEquality.deepEquals(new Object[] {1}, new Object[] {1, 2}));
        // a missing key is not a key mapped to null
        Map<String, Object> withNull = new HashMap<>();
        withNull.put("a", null);
        assertFalse(DeepEquality.deepEquals(withNull, Map.of("b", 1)));
        // mixed shapes and sets fall back to equals
        assertFalse(DeepEquality.deepEquals(List.of(1), new Object[] {1}));
        // Set equality rests on element equals, and int arrays are equal only by identity, so two
        // sets of equal-content arrays differ.
        assertFalse(DeepEquality.deepEquals(Set.of(new int[] {1}), Set.of(new int[] {1})));
        assertTrue(DeepEquality.deepEquals(null, null));
    }
}
