/*
 * Converts email labels to and from stored type numbers, with both directions going through one
 * shared TypeTable that starts at 0.
 */
package labels;

import w6.Pair;

/** Email labels and the provider's email type numbers. */
public final class EmailTypeMapper {
    /**
     * Five names cover types 0 to 4, so toLabel(5, "x") falls outside the table and returns custom
     * "x".
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "home", "work", "other", "mobile");

    private EmailTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}
