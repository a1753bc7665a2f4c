/*
 * Holds a contact's favorite flag, ringtone, voicemail flag, timestamp, identifiers and debug
 * data, and turns them into the "android" map, leaving out every value that is null.
 */
package model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The aggregate contact's own settings and identifiers (the "android" part of a contact map). */
public final class AndroidData {
    public final Boolean starred;
    public final String ringtone;
    public final Boolean sendToVoicemail;
    public final Long lastUpdatedTimestamp;
    public final ContactIdentifiers identifiers;
    public final Map debugData;

    public AndroidData(Boolean starred, String ringtone, Boolean sendToVoicemail, Long lastUpdatedTimestamp,
            ContactIdentifiers identifiers, Map debugData) {
        this.starred = starred;
        this.ringtone = ringtone;
        this.sendToVoicemail = sendToVoicemail;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.identifiers = identifiers;
        this.debugData = debugData;
    }

    /** The keys app.contacts.ContactMapper case 19 reads back; absent values are left out. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys are renamed on output: starred becomes "isFavorite" and ringtone becomes
        // "customRingtone". A false flag is still written; only null is skipped.
        putIfSet(map, "isFavorite", starred);
        putIfSet(map, "customRingtone", ringtone);
        putIfSet(map, "sendToVoicemail", sendToVoicemail);
        putIfSet(map, "lastUpdatedTimestamp", lastUpdatedTimestamp);
        // Identifiers are converted by app.contacts.ContactMapper with kind 3 only when present,
        // so null never reaches it.
        putIfSet(map, "identifiers", identifiers == null ? null : new app.contacts.ContactMapper(3).invoke(identifiers));
        putIfSet(map, "debugData", debugData);
        return map;
    }

    /**
     * Shared with Contact.toMap. Skipping nulls leaves the key absent rather than present with a
     * null value.
     */
    static void putIfSet(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
