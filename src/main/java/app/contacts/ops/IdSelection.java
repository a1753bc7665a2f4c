/*
 * Builds a Contacts _ID IN selection with the ids as string args; a null or empty list yields no
 * selection, matching every contact.
 */
package app.contacts.ops;

import android.provider.ContactsContract;

import collect.ListUtils;

import java.util.List;

public final class IdSelection {

    public static QuerySpec buildIdSelection(List<String> ids) {
        if (ids == null || ids.isEmpty()) return new QuerySpec(null, null);
        return new QuerySpec(
                ContactsContract.Contacts._ID + " IN (" + ListUtils.join((Iterable) ids, ",", null, null, new app.contacts.ContactMapper(2), 30) + ")",
                ids.toArray(new String[0]));
    }
}
