/*
 * Holds one email address of a contact and builds the provider insert of its row, storing the
 * address along with the label's type number and text.
 */
package model;

import android.content.ContentProviderOperation;

import app.codec.ContactValueWriter;

import labels.EmailTypeMapper;
import labels.Label;

/** An email address of a contact. */
public final class EmailAddress {
    public static final String MIME_TYPE = "vnd.android.cursor.item/email_v2";

    public final String address;
    public final Boolean isPrimary;
    public final Label label;
    public final DataId metadata;

    public EmailAddress(String address, Boolean isPrimary, Label label, DataId metadata) {
        this.address = address;
        this.isPrimary = isPrimary;
        this.label = label;
        this.metadata = metadata;
    }

    /** The insert of the email row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(EmailAddress email, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // The address goes in directly through withValue, not through the column list that
        // DataRows trims.
        ContentProviderOperation.Builder builder = DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE)
                .withValue("data1", email.address);
        // The label must be non-null. "work" gives (2, ""), and a custom "School" gives (0,
        // "School").
        ContactValueWriter.setNameFields(builder, EmailTypeMapper.toPair(email.label.type, email.label.customLabel));
        ContactValueWriter.setPrimaryFlag(builder, email.isPrimary);
        return builder.build();
    }
}
