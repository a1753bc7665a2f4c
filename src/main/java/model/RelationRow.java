/*
 * Holds a related person's name and label and builds the provider insert of its row.
 */
package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import labels.RelationTypeMapper;
import labels.Label;

/** A person related to a contact, by name. */
public final class RelationRow {
    public static final String MIME_TYPE = "vnd.android.cursor.item/relation";

    public final String name;
    public final Label label;
    public final DataId metadata;

    public RelationRow(String name, Label label, DataId metadata) {
        this.name = name;
        this.label = label;
        this.metadata = metadata;
    }

    /** The insert of the row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(RelationRow row, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // The name is set directly with withValue, outside the trimmed column list of DataRows.
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE)
                .withValue("data1", row.name);
        // For example, "spouse" gives (14, ""). The label must be non-null, since both of its
        // parts are read.
        ContactValueWriter.setNameFields(builder, RelationTypeMapper.toPair(row.label.type, row.label.customLabel));
        return builder.build();
    }
}
