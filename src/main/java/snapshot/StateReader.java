package snapshot;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

/** Reads what the contact-change watcher compares: each contact's id with its version. */
public final class StateReader {
    private final ContentResolver resolver;

    public StateReader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** Contact id to the sum of its raw contacts' versions, for contacts not deleted. */
    public Map<String, Integer> read() {
        Map<String, Integer> state = new HashMap<>();
        // Only rows with DELETED=0 count, so a contact whose raw contacts are all marked deleted
        // is missing from the map.
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                new String[] {ContactsContract.RawContacts.CONTACT_ID, ContactsContract.RawContacts.VERSION},
                ContactsContract.RawContacts.DELETED + "=0", null, null)) {
            // A null cursor leaves the map empty.
            while (cursor != null && cursor.moveToNext()) {
                // Versions of several raw contacts of one contact add up. For example, versions 3
                // and 5 give 8.
                state.merge(cursor.getString(0), cursor.getInt(1), Integer::sum);
            }
        }
        return state;
    }
}
