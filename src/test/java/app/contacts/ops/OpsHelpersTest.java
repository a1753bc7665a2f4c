/*
 * Tests three helpers in isolation against the Robolectric contacts provider or plain values.
 * RawContactAccountLoader, given a list of contact ids, fills a map either with each contact's
 * accounts (mode 0) or with raw ids in lists already present (mode 1); NegateOrEmptyMapper and
 * StringKeyComparator are checked on small inputs.
 */
package app.contacts.ops;

import static org.junit.Assert.assertEquals;

import account.Account2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.ContactsContract;

import example.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpsHelpersTest {
    private final ContentResolver resolver = new Host().context.getContentResolver();

    /**
     * Inserts a raw contact with the given account and answers the contact id the provider
     * assigned.
     */
    private String rawContact(String type, String name) {
        ContentValues values = new ContentValues();
        values.put("account_type", type);
        values.put("account_name", name);
        String rawId = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values).getLastPathSegment();
        return contactIdOf(rawId);
    }

    private String contactIdOf(String rawId) {
        try (var cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, new String[] {"contact_id"}, "_id = ?",
                new String[] {rawId}, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void rawContactAccountLoaderGathersAccountsOrRawIdsByContact() {
        String first = rawContact("com.x", "me");
        // A raw contact with null account type and name.
        String second = rawContact(null, null);
        LinkedHashMap<Object, Object> accounts = new LinkedHashMap<>();
        // Mode 0 maps each contact id to a set of Account2 built from type and name.
        new RawContactAccountLoader(resolver, accounts, 0).invoke(List.of(first, second));
        // Raw contacts without an account give no entry.
        assertEquals(Map.of(first, Set.of(new Account2("com.x", "me"))), accounts);
        LinkedHashMap<Object, Object> rawIds = new LinkedHashMap<>();
        // Only the second contact has a list ready, so mode 1 has one place to put raw ids.
        rawIds.put(second, new ArrayList<>());
        new RawContactAccountLoader(resolver, rawIds, 1).invoke(List.of(first, second));
        // Only contacts already in the map collect their raw ids.
        assertEquals(1, rawIds.size());
        // The second contact's one raw contact gives one raw id.
        assertEquals(1, ((List<?>) rawIds.get(second)).size());
    }

    @Test
    public void negateOrEmptyMapperNegatesTrueOrTurnsNullIntoEmpty() {
        // A raw Function1 that returns its argument, so only the mapper's own step is tested.
        Function1 identity = value -> value;
        NegateOrEmptyMapper negate = new NegateOrEmptyMapper(identity, 0);
        // Mode 0 negates true and false, and null becomes true.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(negate.invoke(true), negate.invoke(false), negate.invoke(null)));
        NegateOrEmptyMapper orEmpty = new NegateOrEmptyMapper(identity, 1);
        // Mode 1 passes values through and turns null into the empty string.
        assertEquals(Arrays.asList("a", ""), Arrays.asList(orEmpty.invoke("a"), orEmpty.invoke(null)));
    }

    @Test
    public void stringKeyComparatorOrdersByKeyWithNullAsEmpty() {
        // null and "" compare as equal keys, and List.sort is stable, so null keeps its place
        // ahead of "" from the input.
        List<String> items = new ArrayList<>(Arrays.asList("b", null, "a", ""));
        items.sort(new StringKeyComparator(value -> value));
        assertEquals(Arrays.asList(null, "", "a", "b"), items);
    }
}
