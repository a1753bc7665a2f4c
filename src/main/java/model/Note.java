package model;

import android.content.ContentProviderOperation;

/** A note on a contact. */
public final class Note {
    public static final String MIME_TYPE = "vnd.android.cursor.item/note";

    public final String note;
    public final DataId metadata;

    public Note(String note, DataId metadata) {
        this.note = note;
        this.metadata = metadata;
    }

    /** The insert of the row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(Note row, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // The note is set with withValue directly, outside the varargs handling of
        // DataRows.insert.
        return DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE).withValue("data1", row.note).build();
    }
}
