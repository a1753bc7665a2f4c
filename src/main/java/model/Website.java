/*
 * Holds one web address of a contact with its label and builds the insert operation for it. The
 * URL goes into data1, and the label's type and custom text are turned into a pair by
 * WebsiteTypeMapper and written by ContactValueWriter.
 */
package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import labels.WebsiteTypeMapper;
import labels.Label;

/** A web site of a contact. */
public final class Website {
    public static final String MIME_TYPE = "vnd.android.cursor.item/website";

    public final String url;
    public final Label label;
    public final DataId metadata;

    public Website(String url, Label label, DataId metadata) {
        this.url = url;
        this.label = label;
        this.metadata = metadata;
    }

    /** The insert of the row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(Website row, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE)
                .withValue("data1", row.url);
        // row.label is dereferenced here, so a Website without a label cannot be inserted.
        ContactValueWriter.setNameFields(builder, WebsiteTypeMapper.toPair(row.label.type, row.label.customLabel));
        return builder.build();
    }
}
