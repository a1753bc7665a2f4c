/*
 * Holds one contact's name and turns it into contacts-provider insert operations. insertOperation
 * writes every name part except the nickname into a row of MIME_TYPE, and extraInsertOperation
 * writes the nickname into a separate row of NICKNAME_MIME_TYPE. Both build their operation
 * through DataRows.insert with the same raw-contact id, back reference and yield flag, so a full
 * name takes both operations.
 */
package model;

import android.content.ContentProviderOperation;

import text.StringCleaner;

/** A contact's name parts; the nickname is stored in a row of its own. */
public final class StructuredName {
    public static final String MIME_TYPE = "vnd.android.cursor.item/name";
    public static final String NICKNAME_MIME_TYPE = "vnd.android.cursor.item/nickname";

    public final String first;
    public final String middle;
    public final String last;
    public final String prefix;
    public final String suffix;
    public final String phoneticFirst;
    public final String phoneticMiddle;
    public final String phoneticLast;
    public final String nickname;
    public final DataId metadata;

    public StructuredName(String first, String middle, String last, String prefix, String suffix, String phoneticFirst,
            String phoneticMiddle, String phoneticLast, String nickname, DataId metadata) {
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticFirst = phoneticFirst;
        this.phoneticMiddle = phoneticMiddle;
        this.phoneticLast = phoneticLast;
        this.nickname = nickname;
        this.metadata = metadata;
    }

    /** The nickname trimmed, or null when it is blank: only then is there an extra row. */
    public static String extraValue(String nickname) {
        // A null nickname is treated as empty and so also yields null. Trimming uses
        // Character.isWhitespace at both ends, so "  Bob " gives "Bob" and "   " gives null.
        String trimmed = nickname == null ? "" : StringCleaner.trim(nickname).toString();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public ContentProviderOperation insertOperation(Long rawContactId, int backReference, boolean yieldAllowed) {
        // The nickname is not part of this row. Each name part goes under its own data column, in
        // the column and value pairs that follow the MIME type.
        return DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE, "data2", first, "data5", middle,
                "data3", last, "data4", prefix, "data6", suffix, "data7", phoneticFirst, "data8", phoneticMiddle,
                "data9", phoneticLast).build();
    }

    public ContentProviderOperation extraInsertOperation(Long rawContactId, int backReference, boolean yieldAllowed) {
        // The value comes from extraValue, so whitespace around the nickname never reaches the
        // row.
        return DataRows.insert(rawContactId, backReference, yieldAllowed, NICKNAME_MIME_TYPE, "data1",
                extraValue(nickname)).build();
    }
}
