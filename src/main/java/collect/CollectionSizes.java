package collect;

import java.util.Collection;

/** The size to give a list built from an iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or 10 for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable items) {
        // Only a starting capacity; a list built with it still grows past 10.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
