/*
 * Yields the ints of an IndexRange one by one, keeping the next value and whether one is left.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an IndexRange; {@code hasNext} tells whether another int is left. */
public final class IndexRangeIterator implements Iterator<Integer> {
    private final int last;
    private final int step;
    private int next;
    public boolean hasNext;

    public IndexRangeIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        // A positive step needs first at or below last, and a zero or negative step needs first at
        // or above it, so (1, 0, 1) starts empty.
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // The walk ends on the value equal to last, so last must be reachable in whole steps; for
        // example, (1, 7, 3) gives 1, 4, 7.
        hasNext = value != last;
        next += step;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
