/*
 * Fills a caller-owned map keyed by contact id from one raw-contacts query per batch of contact
 * ids. Mode 0 groups each contact's accounts into a LinkedHashSet it creates on demand. Other
 * modes append raw contact ids to lists that must already be in the map. The map therefore holds
 * sets in mode 0 and lists otherwise, and one map should not be shared across modes. Each batch's
 * ids are passed as selection arguments, with the IN text built through ContactMapper. The cursor
 * is closed on both success and failure.
 */
package app.contacts.ops;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import account.Account2;
import app.codec.CloseUtils;
import app.contacts.ContactMapper;
import collect.ListUtils;
import db.CursorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RawContactAccountLoader implements Function1 {
    public final ContentResolver resolver;
    public final LinkedHashMap accountsByContact;
    public final int mode;

    // Mode 0: adds the accounts of each given contact to its set in accountsByContact.
    // Other modes: adds the raw contact ids of each given contact to its list in accountsByContact.
    public RawContactAccountLoader(ContentResolver contentResolver, LinkedHashMap linkedHashMap, int mode) {
        this.mode = mode;
        this.resolver = contentResolver;
        this.accountsByContact = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                List list = (List) obj;
                list.getClass();
                // The SQL drops rows whose account type or name is NULL; empty strings are
                // filtered after the query.
                Cursor query = this.resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id", "account_type", "account_name"}, "contact_id IN (" + ListUtils.join((Iterable) list, ",", null, null, new ContactMapper(27), 30) + ") AND account_type IS NOT NULL AND account_name IS NOT NULL", (String[]) ((Collection) list).toArray(new String[0]), null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            do {
                                String contactId = CursorUtils.getString(query, "contact_id");
                                if (contactId != null) {
                                    String accountType = CursorUtils.getString(query, "account_type");
                                    String accountName = CursorUtils.getString(query, "account_name");
                                    // Rows with a missing or empty account type or name are
                                    // skipped, so the result never holds a blank account.
                                    if (accountName != null && accountName.length() != 0 && accountType != null && accountType.length() != 0) {
                                        // The set for a contact is created on its first valid row
                                        // and reused for later rows of the same contact.
                                        Object obj2 = this.accountsByContact.get(contactId);
                                        if (obj2 == null) {
                                            obj2 = new LinkedHashSet();
                                            this.accountsByContact.put(contactId, obj2);
                                        }
                                        ((Set) obj2).add(new Account2(accountType, accountName));
                                    }
                                }
                            } while (query.moveToNext());
                        }
                    } catch (Throwable th) {
                        // Rethrowing inside try/finally closes the cursor on failure; the success
                        // path closes it just after.
                        try {
                            throw th;
                        } finally {
                            query.close();
                        }
                    }
                    query.close();
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                list2.getClass();
                // Only contact_id and _id are projected, and there is no account restriction, so
                // raw contacts from every account are included.
                Cursor query2 = this.resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"contact_id", "_id"}, "contact_id IN (" + ListUtils.join((Iterable) list2, ",", null, null, new ContactMapper(29), 30) + ")", (String[]) ((Collection) list2).toArray(new String[0]), null);
                if (query2 != null) {
                    try {
                        if (query2.moveToFirst()) {
                            do {
                                String str = CursorUtils.getString(query2, "contact_id");
                                if (str != null) {
                                    Number rawId = CursorUtils.getNumber(query2, "_id");
                                    if (rawId != null) {
                                        long rawLong = rawId.longValue();
                                        // Only contacts the caller has already given a list
                                        // receive ids; rows for any other contact are silently
                                        // ignored.
                                        List rawIdList = (List) this.accountsByContact.get(str);
                                        if (rawIdList != null) {
                                            rawIdList.add(Long.valueOf(rawLong));
                                        }
                                    }
                                }
                            } while (query2.moveToNext());
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            query2.close();
                        }
                    }
                    query2.close();
                }
                return Unit.INSTANCE;
        }
    }
}
