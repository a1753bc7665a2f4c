package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** The items of a sequence whose predicate answers {@code keepWhen} (0 false, 1 true). */
public final class FilteringSequence implements Iterable {
    final Iterable source;
    final Function1 predicate;
    final boolean keepWhen;

    public FilteringSequence(Iterable source, Function1 predicate, int keepWhen) {
        this.source = source;
        this.predicate = predicate;
        // Any nonzero value keeps the items the predicate accepts, and 0 keeps the items it
        // rejects.
        this.keepWhen = keepWhen != 0;
    }

    @Override
    public Iterator iterator() {
        // Each iterator starts a new pass over the source.
        return new FilteringIterator(this);
    }
}
