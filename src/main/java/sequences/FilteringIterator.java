/*
 * Pulls items from the source lazily and hands out only those whose predicate result matches
 * keepWhen, keeping at most one found item ahead.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a FilteringSequence, finding each next kept item ahead. */
public final class FilteringIterator implements Iterator {
    private final FilteringSequence sequence;
    private final Iterator source;
    private Object next;
    /**
     * True while next holds a kept item not yet returned, so repeated hasNext calls do not skip
     * items.
     */
    private boolean ready;

    public FilteringIterator(FilteringSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // A null or non-Boolean predicate result counts as false, so with keepWhen false such
            // items are kept.
            if (Boolean.TRUE.equals(sequence.predicate.invoke(item)) == sequence.keepWhen) {
                next = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next hasNext search past this item.
        ready = false;
        return next;
    }
}
