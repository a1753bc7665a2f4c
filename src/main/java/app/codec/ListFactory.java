package app.codec;

import builders.ListBuilder;

import java.util.ArrayList;
import java.util.List;

/** Makes lists: from one item, from a comma-separated id string, through a builder. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object item) {
        List list = new ArrayList();
        list.add(item);
        return list;
    }

    /** The ids of "1, 2,3": trimmed, empty parts left out. */
    public static List splitIds(String ids) {
        List list = new ArrayList();
        // split drops trailing empty parts, and the check below skips inner ones; e.g. "1,,2"
        // gives [1, 2].
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /** The built list: the builder's items. */
    public static List build(ListBuilder builder) {
        // Copies, so later changes to the builder do not reach the returned list.
        return new ArrayList(builder);
    }
}
