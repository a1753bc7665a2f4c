/*
 * Pairs a fallback flag with a list of language tags. The static initializer creates the shared
 * EMPTY snapshot: fallback false and a list with no elements.
 */
package app.codec;

import java.util.Arrays;

public final class LocaleSnapshot {

    public static final LocaleSnapshot EMPTY;

    public final boolean fallback;
    public final ImmutableList languageTags;

    static {
        Object[] emptyContents = new Object[4];
        // A count of 0 makes the list hold no elements, even though the array has four slots.
        EMPTY = new LocaleSnapshot(false, ImmutableList.ofArray(emptyContents, 0));

        // The two lists built below are not kept.
        Object[] contents = new Object[4];
        DefaultEntry entry = new DefaultEntry();
        int length = contents.length;
        // This growth branch is never taken here, because the array starts with 4 slots and only 1
        // is needed.
        if (length < 1) {
            contents = Arrays.copyOf(contents, ArrayCapacity.newCapacity(length, 1));
        }
        // One element is stored, so the list covers index 0 only.
        int count = 1 + 0;
        contents[0] = entry;
        ImmutableList.ofArray(contents, count);
        ImmutableList.ofArray(new Object[4], 0);
    }

    public LocaleSnapshot(boolean fallback, ObjectArrayList languageTags) {
        this.fallback = fallback;
        this.languageTags = languageTags;
    }
}
