/*
 * Appends to the shared operations list, for later batching, the steps that replace one raw
 * contact's name, and returns null.
 */
package app.contacts.ops;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import kotlin.jvm.functions.Function0;

import java.util.List;

import model.Contact;
import model.StructuredName;

/**
 * Rewrites the name of a stored raw contact: its name and nickname rows are deleted, and the sent
 * name, when there is one, is inserted in their place.
 */
public final class NameUpdate implements Function0 {
    private final Contact newContact;
    private final Contact oldContact;
    private final long rawContactId;
    private final List operations;

    public NameUpdate(Contact newContact, Contact oldContact, long rawContactId, List operations) {
        this.newContact = newContact;
        this.oldContact = oldContact;
        this.rawContactId = rawContactId;
        this.operations = operations;
    }

    @Override
    public Object invoke() {
        // The delete is queued before the inserts so the new rows are not removed with the old; it
        // is queued even when no name was sent, which leaves the raw contact with no name or
        // nickname rows.
        operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection("raw_contact_id = ? AND mimetype IN (?, ?)", new String[] {String.valueOf(rawContactId),
                        StructuredName.MIME_TYPE, StructuredName.NICKNAME_MIME_TYPE})
                .build());
        StructuredName name = newContact.name;
        if (name != null) {
            operations.add(name.insertOperation(rawContactId, 0, false));
            // A nickname row is added only when extraValue finds a value in the nickname.
            if (StructuredName.extraValue(name.nickname) != null) {
                operations.add(name.extraInsertOperation(rawContactId, 0, false));
            }
        }
        return null;
    }
}
