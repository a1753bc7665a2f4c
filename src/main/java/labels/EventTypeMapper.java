/*
 * Converts event labels to and from stored type numbers through one shared TypeTable.
 */
package labels;

import w6.Pair;

/** Event labels and the provider's event type numbers. */
public final class EventTypeMapper {
    /**
     * For example, "birthday" is stored as (3, ""), and type 3 reads back as "birthday".
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "anniversary", "other", "birthday");

    private EventTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}
