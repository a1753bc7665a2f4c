/*
 * Holds one contact as the plug-in reads or writes it and flattens it into a nested map. Scalar
 * parts go in only when non-null, through AndroidData.putIfSet. Every field list is always
 * written: phones through PhoneNumber.toMap, and the other lists through
 * app.contacts.ContactMapper with one kind per list. The settings and metadata objects convert
 * themselves, and the LinkedHashMap keeps keys in insertion order.
 */
package model;

import app.contacts.ContactMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A whole contact as the plug-in reads and writes it: id, name, photo, every field kind, settings. */
public final class Contact {
    public final String id;
    public final String displayName;
    public final Photo photo;
    public final StructuredName name;
    public final List<PhoneNumber> phones;
    public final List<EmailAddress> emails;
    public final List<PostalAddress> addresses;
    public final List<Organization> organizations;
    public final List<Website> websites;
    public final List<ImAddress> socialMedia;
    public final List<Event> events;
    public final List<RelationRow> relations;
    public final List<Note> notes;
    public final AndroidData options;
    public final ContactMetadata metadata;

    /**
     * The raw lists are stored as given, without copying them or checking their element types.
     */
    public Contact(String id, String displayName, Photo photo, StructuredName name, List phones, List emails,
            List addresses, List organizations, List websites, List socialMedia, List events, List relations,
            List notes, AndroidData options, ContactMetadata metadata) {
        this.id = id;
        this.displayName = displayName;
        this.photo = photo;
        this.name = name;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.organizations = organizations;
        this.websites = websites;
        this.socialMedia = socialMedia;
        this.events = events;
        this.relations = relations;
        this.notes = notes;
        this.options = options;
        this.metadata = metadata;
    }

    /** The map app.codec.ContactMapper.fromMap reads back. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        AndroidData.putIfSet(map, "id", id);
        AndroidData.putIfSet(map, "displayName", displayName);
        AndroidData.putIfSet(map, "photo", photo == null ? null : photo.toMap());
        // The name goes through ContactMapper kind 5, the same mapper class that the lists below
        // use with kinds 6 to 13.
        AndroidData.putIfSet(map, "name", name == null ? null : new ContactMapper(5).invoke(name));
        // Every list field must be non-null, since each one is iterated; an empty list still
        // yields its key with an empty list.
        List<Object> phoneMaps = new ArrayList<>();
        for (Object phone : phones) {
            phoneMaps.add(((PhoneNumber) phone).toMap());
        }
        map.put("phones", phoneMaps);
        map.put("emails", mapped(emails, 6));
        map.put("addresses", mapped(addresses, 7));
        map.put("organizations", mapped(organizations, 8));
        map.put("websites", mapped(websites, 9));
        // The field socialMedia is written under the plural key "socialMedias".
        map.put("socialMedias", mapped(socialMedia, 10));
        map.put("events", mapped(events, 11));
        map.put("relations", mapped(relations, 12));
        map.put("notes", mapped(notes, 13));
        AndroidData.putIfSet(map, "android", options == null ? null : options.toMap());
        AndroidData.putIfSet(map, "metadata", metadata == null ? null : metadata.toMap());
        return map;
    }

    /**
     * One mapper per list is reused for all of its rows, and the result keeps the list's order.
     */
    private static List<Object> mapped(List rows, int kind) {
        ContactMapper mapper = new ContactMapper(kind);
        List<Object> maps = new ArrayList<>();
        for (Object row : rows) {
            maps.add(mapper.invoke(row));
        }
        return maps;
    }
}
