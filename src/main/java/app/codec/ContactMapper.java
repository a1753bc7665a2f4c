package app.codec;

import java.util.Map;

public abstract class ContactMapper {

    /**
     * Missing keys are passed as whatever map.get and MapReader return for them; the id and
     * display name are cast to String, so a value of another type throws.
     */
    public static i2.RawContact fromMap(Map map) {
        return new i2.RawContact(
                (String) map.get("id"),
                (String) map.get("displayName"),
                (k2.Photo) MapReader.readObject(map, "photo", new app.contacts.MapConverter(14)),
                (k2.StructuredName) MapReader.readObject(map, "name", new app.contacts.MapConverter(21)),
                MapReader.readList(map, "phones", new app.contacts.MapConverter(22)),
                MapReader.readList(map, "emails", new app.contacts.MapConverter(23)),
                MapReader.readList(map, "addresses", new app.contacts.MapConverter(24)),
                MapReader.readList(map, "organizations", new app.contacts.MapConverter(25)),
                MapReader.readList(map, "websites", new app.contacts.MapConverter(26)),
                MapReader.readList(map, "socialMedias", new app.contacts.MapConverter(15)),
                MapReader.readList(map, "events", new app.contacts.MapConverter(16)),
                MapReader.readList(map, "relations", new app.contacts.MapConverter(17)),
                MapReader.readList(map, "notes", new app.contacts.MapConverter(18)),
                (i2.Contact) MapReader.readObject(map, "android", new app.contacts.MapConverter(19)),
                (i2.ContactGroups) MapReader.readObject(map, "metadata", new app.contacts.MapConverter(20))
        );
    }
}
