package sequences;

import java.util.Iterator;

/** The items of an iterable, read lazily; the kind is unused. */
public final class IterableSequence implements Iterable {
    private final Iterable source;

    public IterableSequence(Iterable source, int kind) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // This returns the source's own iterator without copying, so the sequence can be read as
        // often as the source can.
        return source.iterator();
    }
}
