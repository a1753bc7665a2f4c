package app.contacts.ops;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract.RawContacts;

import account.Account2;

import collect.ListUtils;

import java.util.Collection;
import java.util.List;

import db.CursorUtils;

/**
 * Collects, for one chunk of contact ids, what the account holds of them: kind 0 the contact ids
 * that have a raw contact in the account, kind 1 the ids of those raw contacts.
 */
public final class AccountIdLoader {
    private final Account2 account;
    private final ContentResolver resolver;
    private final Collection target;
    private final int kind;

    public AccountIdLoader(Account2 account, ContentResolver resolver, Collection target, int kind) {
        this.account = account;
        this.resolver = resolver;
        this.target = target;
        this.kind = kind;
    }

    public void loadChunk(Object chunk) {
        List ids = (List) chunk;
        // With no account, the raw contacts of every account are taken.
        String[] args = new String[ids.size() + (account != null ? 2 : 0)];
        for (int i = 0; i < ids.size(); i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        if (account != null) {
            args[ids.size()] = account.type;
            args[ids.size() + 1] = account.name;
        }
        String selection = RawContacts.CONTACT_ID + " IN (" + ListUtils.join(ids, ",", null, null,
                new app.contacts.ContactMapper(2), 30) + ")" + (account != null ? " AND account_type = ? AND account_name = ?" : "");
        try (Cursor cursor = resolver.query(RawContacts.CONTENT_URI, new String[] {RawContacts._ID, RawContacts.CONTACT_ID},
                selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                target.add(kind == 0 ? CursorUtils.getString(cursor, RawContacts.CONTACT_ID)
                        : CursorUtils.getLong(cursor, RawContacts._ID));
            }
        }
    }
}
