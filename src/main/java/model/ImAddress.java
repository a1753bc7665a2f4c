package model;

import android.content.ContentProviderOperation;

import labels.Label;
import labels.SocialMediaTypeMapper;

import w6.Pair;

/** A social-media or messaging account of a contact: the user name and its service (the label). */
public final class ImAddress {
    public static final String MIME_TYPE = "vnd.android.cursor.item/im";

    public final String username;
    public final Label label;
    public final DataId metadata;

    public ImAddress(String username, Label label, DataId metadata) {
        this.username = username;
        this.label = label;
        this.metadata = metadata;
    }

    /** The insert of the row; {@code defaults} is a default-argument mask, unused. */
    public static ContentProviderOperation insertOperation(ImAddress row, Long rawContactId, int backReference,
            boolean yieldAllowed, int defaults) {
        // Protocol number to data5, custom service text to data6: "skype" gives (3, ""), "signal"
        // gives (-1, "signal").
        Pair protocol = SocialMediaTypeMapper.toPair(row.label.type, row.label.customLabel);
        // No setNameFields here: the label names the service, stored as the protocol, not as a
        // type.
        return DataRows.insert(rawContactId, backReference, yieldAllowed, MIME_TYPE).withValue("data1", row.username)
                .withValue("data5", protocol.first).withValue("data6", protocol.second).build();
    }
}
