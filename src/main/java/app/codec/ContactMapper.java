/*
 * Turns a string-keyed map into a model.Contact. id and displayName are cast straight to String.
 * Single nested values go through MapReader.readObject and repeated ones through
 * MapReader.readList, each with a fresh app.contacts.ContactMapper whose integer argument differs
 * per key.
 */
package app.codec;

import java.util.Map;

public abstract class ContactMapper {

    public static model.Contact fromMap(Map map) {
        // Arguments are positional, so their order must match the model.Contact constructor. A
        // value that is present but not a String makes the id or displayName cast throw
        // ClassCastException.
        return new model.Contact(
                (String) map.get("id"),
                (String) map.get("displayName"),
                (model.Photo) MapReader.readObject(map, "photo", new app.contacts.ContactMapper(14)),
                (model.StructuredName) MapReader.readObject(map, "name", new app.contacts.ContactMapper(21)),
                MapReader.readList(map, "phones", new app.contacts.ContactMapper(22)),
                MapReader.readList(map, "emails", new app.contacts.ContactMapper(23)),
                MapReader.readList(map, "addresses", new app.contacts.ContactMapper(24)),
                MapReader.readList(map, "organizations", new app.contacts.ContactMapper(25)),
                MapReader.readList(map, "websites", new app.contacts.ContactMapper(26)),
                MapReader.readList(map, "socialMedias", new app.contacts.ContactMapper(15)),
                MapReader.readList(map, "events", new app.contacts.ContactMapper(16)),
                MapReader.readList(map, "relations", new app.contacts.ContactMapper(17)),
                MapReader.readList(map, "notes", new app.contacts.ContactMapper(18)),
                (model.AndroidData) MapReader.readObject(map, "android", new app.contacts.ContactMapper(19)),
                (model.ContactMetadata) MapReader.readObject(map, "metadata", new app.contacts.ContactMapper(20))
        );
    }
}
