/*
 * Copies Android contacts-provider cursor rows into a MutableContact. fillContact reads the
 * contact row, and fillData is called once per data row, switching on its mimetype column to add
 * an item to the matching list or to rebuild the name. Columns are read through CursorUtils, so a
 * missing column or SQL null becomes null rather than an error. The fields set decides which
 * optional values are read. The name and nickname come as separate rows, so each case carries over
 * what the other wrote, and their order does not matter.
 */
package codec;

import android.database.Cursor;

import app.contact.MutableContact;

import db.CursorUtils;

import java.util.Set;

import labels.AddressTypeMapper;
import labels.EmailTypeMapper;
import labels.EventTypeMapper;
import labels.PhoneTypeMapper;
import labels.RelationTypeMapper;
import labels.SocialMediaTypeMapper;
import labels.WebsiteTypeMapper;

import model.DataId;
import model.EmailAddress;
import model.Event;
import model.ImAddress;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.Photo;
import model.PostalAddress;
import model.RelationRow;
import model.StructuredName;
import model.Website;

/** Copies provider rows into a contact being gathered. */
public final class ContactFiller {
    private ContactFiller() {
    }

    /** The contact row: its name, and the settings and identifiers that were asked for. */
    public static void fillContact(Cursor cursor, Set<String> fields, MutableContact contact) {
        // The display name is read on every call. The other values are read only when their key is
        // in fields, and a value not asked for keeps whatever the contact already held.
        contact.displayName = CursorUtils.getString(cursor, "display_name");
        if (fields.contains("favorite")) {
            contact.isFavorite = flag(cursor, "starred");
        }
        if (fields.contains("ringtone")) {
            contact.customRingtone = CursorUtils.getString(cursor, "custom_ringtone");
        }
        if (fields.contains("sendToVoicemail")) {
            contact.sendToVoicemail = flag(cursor, "send_to_voicemail");
        }
        if (fields.contains("timestamp")) {
            contact.lastUpdatedTimestamp = CursorUtils.getLong(cursor, "contact_last_updated_timestamp");
        }
        if (fields.contains("identifiers")) {
            contact.lookupKey = CursorUtils.getString(cursor, "lookup");
        }
    }

    /** One data row, by its mime type; rows of other kinds are left alone. */
    public static void fillData(Cursor cursor, Set<String> fields, MutableContact contact) {
        String mimeType = CursorUtils.getString(cursor, "mimetype");
        DataId id = new DataId(CursorUtils.getString(cursor, "_id"), CursorUtils.getString(cursor, "raw_contact_id"));
        // The type code (data2) and label (data3) are read for every row, but only the typed kinds
        // pass them on, either of which may be null.
        Integer type = CursorUtils.getInt(cursor, "data2");
        String label = data(cursor, 3);
        // A row with no mimetype switches on the empty string and falls to default, because
        // switching on a null String would throw NullPointerException.
        switch (mimeType == null ? "" : mimeType) {
            case StructuredName.MIME_TYPE:
                // Keeps the nickname from an earlier nickname row. By the argument order used in
                // the nickname case, data2 is first, data5 middle, data3 last, data4 prefix, data6
                // suffix, and data7 to data9 the phonetic parts.
                StructuredName old = contact.name;
                contact.name = new StructuredName(data(cursor, 2), data(cursor, 5), data(cursor, 3), data(cursor, 4),
                        data(cursor, 6), data(cursor, 7), data(cursor, 8), data(cursor, 9),
                        old != null ? old.nickname : null, id);
                break;
            case StructuredName.NICKNAME_MIME_TYPE:
                // With no name yet, an all-null name is the base, so a nickname row seen first
                // survives the later name row. The name keeps its earlier metadata, not this row's
                // id.
                StructuredName name = contact.name != null ? contact.name
                        : new StructuredName(null, null, null, null, null, null, null, null, null, null);
                contact.name = new StructuredName(name.first, name.middle, name.last, name.prefix, name.suffix,
                        name.phoneticFirst, name.phoneticMiddle, name.phoneticLast, data(cursor, 1), name.metadata);
                break;
            case PhoneNumber.MIME_TYPE:
                contact.phones.add(new PhoneNumber(data(cursor, 1), data(cursor, 4), flag(cursor, "is_primary"),
                        PhoneTypeMapper.toLabel(type, label), id));
                break;
            case EmailAddress.MIME_TYPE:
                contact.emails.add(new EmailAddress(data(cursor, 1), flag(cursor, "is_primary"),
                        EmailTypeMapper.toLabel(type, label), id));
                break;
            case PostalAddress.MIME_TYPE:
                contact.addresses.add(new PostalAddress(data(cursor, 1), AddressTypeMapper.toLabel(type, label),
                        data(cursor, 4), data(cursor, 7), data(cursor, 8), data(cursor, 9), data(cursor, 10),
                        data(cursor, 5), data(cursor, 6), id));
                break;
            case Organization.MIME_TYPE:
                contact.organizations.add(new Organization(data(cursor, 1), data(cursor, 4), data(cursor, 5),
                        data(cursor, 8), data(cursor, 6), data(cursor, 7), data(cursor, 9), id));
                break;
            case Website.MIME_TYPE:
                contact.websites.add(new Website(data(cursor, 1), WebsiteTypeMapper.toLabel(type, label), id));
                break;
            case ImAddress.MIME_TYPE:
                contact.socialMedias.add(new ImAddress(data(cursor, 1),
                        SocialMediaTypeMapper.toLabel(CursorUtils.getInt(cursor, "data5"), data(cursor, 6)), id));
                break;
            case Event.MIME_TYPE:
                // A row that Event.parse turns into null is dropped.
                Event event = Event.parse(data(cursor, 1), EventTypeMapper.toLabel(type, label), id);
                if (event != null) {
                    contact.events.add(event);
                }
                break;
            case RelationRow.MIME_TYPE:
                contact.relations.add(new RelationRow(data(cursor, 1), RelationTypeMapper.toLabel(type, label), id));
                break;
            case Note.MIME_TYPE:
                contact.notes.add(new Note(data(cursor, 1), id));
                break;
            case "vnd.android.cursor.item/photo":
                byte[] thumbnail = CursorUtils.getBlob(cursor, "data15");
                // Only the thumbnail blob in data15 is kept, and only when photoThumbnail was
                // asked for. The photo's second field is left null.
                if (thumbnail != null && fields.contains("photoThumbnail")) {
                    contact.photo = new Photo(thumbnail, null, id);
                }
                break;
            default:
                break;
        }
    }

    private static String data(Cursor cursor, int column) {
        return CursorUtils.getString(cursor, "data" + column);
    }

    private static Boolean flag(Cursor cursor, String column) {
        Long value = CursorUtils.getLong(cursor, column);
        // Any nonzero value is true, so 1 gives true and 0 gives false. A missing column or a null
        // value gives null, not false.
        return value == null ? null : value != 0;
    }
}
