package collect;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** Adds every item; true when the collection changed. */
    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            // Non-short-circuit OR, so every item is still added after the first change.
            changed |= target.add(item);
        }
        return changed;
    }
}
