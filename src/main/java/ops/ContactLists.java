package ops;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** The field lists of a contact and the rule that drops repeated fields. */
public final class ContactLists {
    /** The properties whose fields come as lists. */
    public static final Set<String> keys = Set.of("phone", "email", "address", "organization", "website",
            "socialMedia", "event", "relation", "note");

    private ContactLists() {
    }

    /** The items whose key was not seen before, in their order. */
    public static List distinctBy(List items, Function1 key) {
        // The first item with a given key wins, and later items whose key is equal are dropped. A
        // null key counts as a key, so only the first null-keyed item is kept.
        Set<Object> seen = new HashSet<>();
        List result = new ArrayList();
        for (Object item : items) {
            if (seen.add(key.invoke(item))) {
                result.add(item);
            }
        }
        // An empty list gives an empty list.
        return result;
    }
}
