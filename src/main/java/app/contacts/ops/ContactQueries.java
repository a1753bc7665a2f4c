/*
 * Turns the requested property names into the columns and mime types a contact read asks the
 * provider for. Names with no entry in MIME_TYPES, such as "identifiers", add no mime type and so
 * pull no data rows.
 */
package app.contacts.ops;

import builders.ListBuilder;
import builders.MimeGroups;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/** What a contact read asks the provider for, from the requested properties. */
public final class ContactQueries {
    /** The data-row mime types of each property. */
    private static final Map<String, String[]> MIME_TYPES = Map.ofEntries(
            Map.entry("name", new String[] {model.StructuredName.MIME_TYPE, model.StructuredName.NICKNAME_MIME_TYPE}),
            Map.entry("phone", new String[] {model.PhoneNumber.MIME_TYPE}),
            Map.entry("email", new String[] {model.EmailAddress.MIME_TYPE}),
            Map.entry("address", new String[] {model.PostalAddress.MIME_TYPE}),
            Map.entry("organization", new String[] {model.Organization.MIME_TYPE}),
            Map.entry("website", new String[] {model.Website.MIME_TYPE}),
            Map.entry("socialMedia", new String[] {model.ImAddress.MIME_TYPE}),
            Map.entry("event", new String[] {model.Event.MIME_TYPE}),
            Map.entry("relation", new String[] {model.RelationRow.MIME_TYPE}),
            Map.entry("note", new String[] {model.Note.MIME_TYPE}),
            Map.entry("photoThumbnail", new String[] {"vnd.android.cursor.item/photo"}));

    /**
     * Holds only static helpers, so no instance is made.
     */
    private ContactQueries() {
    }

    /** The contact columns; the thumbnail URI only when the photo is read from it. */
    public static String[] contactColumns(boolean photoOnly, Set<String> fields) {
        String[] columns = {"_id", "display_name", "starred", "custom_ringtone", "send_to_voicemail",
                "contact_last_updated_timestamp", "lookup", "photo_thumb_uri"};
        // With photoOnly false the last column, photo_thumb_uri, is cut, so 8 columns become 7;
        // fields has no effect here.
        return photoOnly ? columns : Arrays.copyOf(columns, columns.length - 1);
    }

    public static MimeGroups mimeGroups(Set<String> fields) {
        MimeGroups groups = new MimeGroups();
        // Builds the reverse map from mime type to property: "name" puts both its name and
        // nickname mime types, each pointing back to "name". No mime type sits under two
        // properties, so no put overwrites another. An empty set leaves the map empty, which
        // ContactRowLoader takes as no data rows to read.
        for (String field : fields) {
            for (String mimeType : MIME_TYPES.getOrDefault(field, new String[0])) {
                groups.mimeTypes.put(mimeType, field);
            }
        }
        return groups;
    }

    /** The data-row columns. */
    public static ListBuilder dataColumns(Set<String> fields) {
        ListBuilder columns = new ListBuilder();
        // The same 16 columns come back whatever fields holds: five ids and keys, data1 to data10,
        // and data15.
        columns.addAll(Arrays.asList("_id", "contact_id", "raw_contact_id", "mimetype", "is_primary", "data1", "data2",
                "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data15"));
        return columns;
    }
}
