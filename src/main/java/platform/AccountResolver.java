package platform;

import android.accounts.Account;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import account.Account2;

import app.contacts.ops.ContactBarcodeTask;
import app.contacts.ops.RawContactAccountLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** The accounts of contacts and the default account for new ones. */
public final class AccountResolver {
    private AccountResolver() {
    }

    /** The account the system stores new contacts in, or null for the device. */
    public static Account2 getDefaultAccount(ContentResolver resolver) {
        // When no default account is set, this gives null, which stands for the device.
        Account account = ContactsContract.Settings.getDefaultAccount(resolver);
        return account == null ? null : new Account2(account.type, account.name);
    }

    /** The accounts that hold the contact's raw contacts, as type/name maps. */
    public static List accountsFor(ContentResolver resolver, String contactId) {
        // After the loader runs, the map is read as contact id to a set of accounts. The
        // LinkedHashMap keeps insertion order.
        LinkedHashMap accounts = new LinkedHashMap();
        new RawContactAccountLoader(resolver, accounts, 0).invoke(Collections.singletonList(contactId));
        // A contact with no entry in the map gives an empty list.
        return toMaps((Set) accounts.get(contactId));
    }

    /** The accounts as type/name maps; none for null. */
    public static List toMaps(Set accounts) {
        List maps = new ArrayList();
        if (accounts != null) {
            for (Object account : accounts) {
                // Every element must be an Account2, since any other class throws
                // ClassCastException.
                maps.add(((Account2) account).toMap());
            }
        }
        return maps;
    }

    /** The ids of the contact's raw contacts in the account, or in every account for null. */
    public static List rawIdsFor(ContentResolver resolver, Account2 account, String contactId) {
        List ids = new ArrayList();
        // With an account, the task fills ids and the provider query below is skipped.
        if (account != null) {
            new ContactBarcodeTask(account, resolver, ids, 1).invoke(Collections.singletonList(contactId));
            return ids;
        }
        // Without an account, every raw contact row of the contact is listed. No DELETED filter is
        // applied here.
        try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[] {ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + " = ?", new String[] {contactId}, null)) {
            // The query may return null, and then the list stays empty. try-with-resources skips
            // close for a null resource.
            while (cursor != null && cursor.moveToNext()) {
                // Ids are added as boxed Long values.
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}
