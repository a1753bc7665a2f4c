/*
 * Describes an inclusive int range walked by step. Each iterator call starts a fresh
 * IndexRangeIterator, so the range can be walked more than once.
 */
package ranges;

/** The ints from first to last (inclusive) by step. */
public final class IndexRange implements Iterable<Integer> {
    /**
     * First lies above last with a positive step, so its iterator has nothing to give.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(first, last, step);
    }
}
