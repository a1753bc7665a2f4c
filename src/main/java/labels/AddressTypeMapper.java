/*
 * Converts postal address labels to and from stored type numbers by delegating both directions to
 * one shared TypeTable.
 */
package labels;

import w6.Pair;

/** Postal address labels and the provider's address type numbers. */
public final class AddressTypeMapper {
    /**
     * A name's position is its type number, so "work" gives (2, "").
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "home", "work", "other");

    private AddressTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}
