/*
 * Checks the read-only list over an object array. ObjectArrayList sees only the first size slots,
 * and sub-lists and SubListView share that array through index offsets. toArray must follow the
 * java.util.List contract, iterators must move both ways, every mutator must throw, and null
 * elements must be reported by index.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.encoders.SubListView;

import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ImmutableListTest {
    /**
     * The sixth slot lies beyond the size of 5 given to the list, so it never appears in it.
     */
    private final Object[] storage = {"a", "b", "c", "d", "e", "unused"};
    private final ObjectArrayList list = new ObjectArrayList(storage, 5);

    @Test
    public void subListsShareTheBackingArray() {
        assertEquals("c", list.get(2));
        // Runs from 1 inclusive to 4 exclusive, giving "b", "c", "d".
        ImmutableList sub = list.subList(1, 4);
        assertEquals(List.of("b", "c", "d"), List.copyOf(sub));
        assertEquals(List.of("a", "b", "c", "d", "e"), list);
        // Equality is checked both ways round, and the hash must match List.of, as the List
        // contract requires.
        assertEquals(list, List.of("a", "b", "c", "d", "e"));
        assertEquals(List.of("a", "b", "c", "d", "e").hashCode(), list.hashCode());
        assertEquals(sub, List.of("b", "c", "d"));
        assertSame(storage, sub.internalArray());
        ImmutableList nested = sub.subList(1, 3);
        // A sub-list of a sub-list points at the root list with its bounds added up: start 1 + 1 =
        // 2 and end 1 + 3 = 4.
        assertSame(list, ((ImmutableSubList) nested).parent);
        assertEquals(2, nested.startIndex());
        assertEquals(4, nested.endIndex());
        // Starts at index 2 and holds 3 elements, "c", "d", "e", so it ends at 2 + 3 = 5.
        SubListView view = new SubListView(list, 2, 3);
        assertEquals("e", view.get(2));
        assertEquals(List.of("d"), List.copyOf(view.subList(1, 2)));
        assertEquals(5, view.endIndex());
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
        // A start above the end is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 2));
    }

    @Test
    public void toArrayCopiesIntoShortAndLongArrays() {
        // A too-short array only supplies the runtime type, so a new String array of length 2
        // comes back.
        Object[] copied = list.subList(1, 3).toArray(new String[0]);
        assertEquals(String[].class, copied.getClass());
        assertArrayEquals(new String[] {"b", "c"}, copied);
        String[] longer = {"x", "x", "x", "x"};
        assertSame(longer, new SubListView(list, 3, 2).toArray(longer));
        // An array that is long enough is filled in place: the slot after the last element is set
        // to null and the rest keep their values.
        assertArrayEquals(new String[] {"d", "e", null, "x"}, longer);
        // The unused slot of the storage is not copied.
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e"}, list.toArray());
    }

    @Test
    public void iteratorsGoBothWays() {
        // Starts before index 4, so next gives "e" and then nothing is left.
        ListIterator<Object> it = list.listIterator(4);
        assertEquals("e", it.next());
        assertFalse(it.hasNext());
        assertEquals("e", it.previous());
        assertEquals("d", it.previous());
        // After two previous calls the cursor sits before "d", at index 3.
        assertEquals(3, it.nextIndex());
        StringBuilder all = new StringBuilder();
        for (Object element : list) {
            all.append(element);
        }
        assertEquals("abcde", all.toString());
        assertTrue(list.contains("d"));
        // 6 is past the size of 5.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(6));
        assertThrows(UnsupportedOperationException.class, () -> list.listIterator().remove());
        assertThrows(UnsupportedOperationException.class, () -> list.listIterator().set("z"));
    }

    @Test
    public void everyMutatorThrows() {
        List<Runnable> mutators = List.of(() -> list.add("f"), () -> list.add(0, "f"), () -> list.remove("a"),
                () -> list.remove(0), () -> list.set(0, "f"), list::clear, () -> list.addAll(List.of("f")),
                () -> list.addAll(0, List.of("f")), () -> list.removeAll(List.of("a")),
                () -> list.retainAll(List.of("a")));
        for (Runnable mutator : mutators) {
            assertThrows(UnsupportedOperationException.class, mutator::run);
        }
        // The failed calls left the list unchanged.
        assertEquals(5, list.size());
    }

    @Test
    public void aNullElementIsReportedWithItsIndex() {
        Object[] withNull = {"a", null, null};
        // The first null, at index 1, is the one reported.
        assertEquals("at index 1", assertThrows(NullPointerException.class,
                () -> ArrayChecks.checkNoNullElements(withNull, 3)).getMessage());
        // Only the first two slots are checked here, and index 1 is among them.
        assertEquals("at index 1", assertThrows(NullPointerException.class,
                () -> ArrayNullChecks.checkNoNulls(withNull, 2)).getMessage());
        // Checking just the first slot finds no null and passes.
        ArrayChecks.checkNoNullElements(withNull, 1);
        // The list also rejects a null element when it is read.
        assertThrows(NullPointerException.class, () -> new ObjectArrayList(withNull, 3).get(1));
    }
}
