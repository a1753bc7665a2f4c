/*
 * Converts relation labels to and from stored type numbers through one shared TypeTable.
 */
package labels;

import w6.Pair;

/** Relation labels and the provider's relation type numbers. */
public final class RelationTypeMapper {
    /**
     * Fifteen names cover types 0 to 14, so "spouse" is stored as (14, "") and type 15 reads back
     * as custom.
     */
    private static final TypeTable TABLE = new TypeTable(0, "custom", "assistant", "brother", "child", "domesticPartner", "father", "friend", "manager", "mother", "parent", "partner", "referredBy", "relative", "sister", "spouse");

    private RelationTypeMapper() {
    }

    public static Pair toPair(String type, String customLabel) {
        return TABLE.toPair(type, customLabel);
    }

    public static Label toLabel(Integer type, String text) {
        return TABLE.toLabel(type, text);
    }
}
