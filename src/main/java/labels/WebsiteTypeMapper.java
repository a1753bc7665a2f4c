/*
 * Converts website labels to and from stored type numbers through one shared TypeTable.
 */
package labels;

import w6.Pair;

/** Web site labels and the provider's website type numbers. */
public final class WebsiteTypeMapper {
    /**
     * Here "home" is 4, not 1 as it is for addresses, so "home" is stored as (4, "").
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "homepage", "blog", "profile", "home", "work", "ftp", "other");

    private WebsiteTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}
