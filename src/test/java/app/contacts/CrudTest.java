/*
 * Runs the contact create, read, list, update and delete calls through a Host, which dispatches a
 * named call with a map of arguments and answers a Reply whose value, code, message and answered
 * flag the tests check. The contact helper builds a contact with one entry of every field kind,
 * create and get wrap the calls, and sent strips generated keys so a read-back can be compared
 * with what was written. JUnit builds a new test object for each test method, so each test gets
 * its own Host.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import example.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrudTest {
    /**
     * The property names crud.get is asked for, so that a read returns every field kind the
     * contact helper writes, plus the photo and the favorite flag.
     */
    private static final List<String> ALL = List.of("name", "phone", "email", "address", "organization", "website",
            "socialMedia", "event", "relation", "note", "photoThumbnail", "photoFullRes", "favorite");
    /**
     * Four bytes encoded without line breaks; the creation test expects this same string back as
     * the photo's thumbnail.
     */
    private static final String PHOTO = Base64.encodeToString(new byte[] {1, 2, 3, 4}, Base64.NO_WRAP);
    private static final Map<String, Object> ACCOUNT = Map.of("type", "com.x", "name", "me@x");

    private final Host host = new Host();

    private static Map<String, Object> label(String label) {
        return Map.of("label", label);
    }

    /** A contact with one field of every kind, and a photo. */
    private static Map<String, Object> contact(String first) {
        // A new map on each call, so two calls with the same name give equal maps that sent can
        // compare.
        Map<String, Object> contact = new HashMap<>();
        contact.put("name", Map.of("first", first, "last", "Lee", "nickname", "Jo"));
        contact.put("phones", List.of(Map.of("number", "555-1", "label", label("mobile"), "isPrimary", true)));
        // A custom label carries its text in customLabel next to the label kind.
        contact.put("emails", List.of(Map.of("address", first + "@b.c", "isPrimary", false,
                "label", Map.of("label", "custom", "customLabel", "club"))));
        contact.put("addresses", List.of(Map.of("street", "1 Road", "city", "Town", "label", label("home"))));
        contact.put("organizations", List.of(Map.of("name", "Acme", "jobTitle", "Boss")));
        contact.put("websites", List.of(Map.of("url", "https://x.y", "label", label("blog"))));
        contact.put("socialMedias", List.of(Map.of("username", "jo", "label", label("skype"))));
        contact.put("events", List.of(Map.of("month", 5, "day", 17, "year", 1990, "label", label("birthday"))));
        contact.put("relations", List.of(Map.of("name", "Ann", "label", label("sister"))));
        contact.put("notes", List.of(Map.of("note", "hello")));
        contact.put("photo", Map.of("fullSize", PHOTO));
        // The favorite flag is sent under the android key, and the creation test expects it to
        // read back the same way.
        contact.put("android", Map.of("isFavorite", true));
        return contact;
    }

    private String create(Map<String, Object> contact, Map<String, Object> account) {
        // A HashMap rather than Map.of, because Map.of rejects null values and a null account is
        // how the default account is chosen.
        Map<String, Object> args = new HashMap<>();
        args.put("contact", contact);
        args.put("account", account);
        return (String) host.call("crud.create", args).value;
    }

    private Map<?, ?> get(Object id) {
        // Asks for every property in ALL; the value is null for an unknown or deleted id, as the
        // later tests assert.
        return (Map<?, ?>) host.call("crud.get", Map.of("id", id, "properties", ALL)).value;
    }

    /** The contact as it was sent: read back without ids, the read-only parts and the normalized extras. */
    @SuppressWarnings("unchecked")
    private static Object sent(Object value) {
        // Maps are copied with each value cleaned recursively, and then the generated keys are
        // removed at every depth, so ids inside phone or email entries are dropped too, and the
        // photo keeps only fullSize.
        if (value instanceof Map) {
            Map<Object, Object> copy = new HashMap<>();
            ((Map<Object, Object>) value).forEach((key, item) -> copy.put(key, sent(item)));
            for (String key : List.of("metadata", "id", "displayName", "thumbnail")) {
                copy.remove(key);
            }
            return copy;
        }
        // Lists are rebuilt in order, so the comparison also checks that entries come back in the
        // order they were sent.
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<?>) value).forEach(item -> copy.add(sent(item)));
            return copy;
        }
        return value;
    }

    @Test
    public void createStoresEveryFieldKindAndThePhotoUnderTheGivenOrTheDefaultAccount() {
        Map<?, ?> stored = get(create(contact("Jo"), ACCOUNT));
        // First "Jo" and last "Lee" give "Jo Lee"; the nickname is not part of the display name.
        assertEquals("Jo Lee", stored.get("displayName"));
        assertEquals(sent(contact("Jo")), sent(stored));
        assertEquals(PHOTO, ((Map<?, ?>) stored.get("photo")).get("thumbnail"));
        // The metadata lists the account the contact was created under, as the same type and name
        // map.
        assertEquals(List.of(ACCOUNT), ((Map<?, ?>) stored.get("metadata")).get("accounts"));

        // Once a local account exists, creating with a null account files the contact under it, as
        // the next assertion shows.
        host.addAccount("local", "dev", true);
        Map<?, ?> defaulted = get(create(contact("Al"), null));
        assertEquals(List.of(Map.of("type", "local", "name", "dev")), ((Map<?, ?>) defaulted.get("metadata")).get("accounts"));
    }

    @Test
    public void createAllAnswersTheIdsInOrderAcrossBatches() {
        // 13 operations a contact: 20 contacts need two batches of at most 200.
        List<Object> contacts = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Adds 'a' plus i, giving the first names "Pa" through "Pt", which are all different,
            // so the order of the returned ids can be checked by name.
            contacts.add(contact("P" + (char) ('a' + i)));
        }
        List<?> ids = (List<?>) host.call("crud.createAll", Map.of("contacts", contacts, "account", ACCOUNT)).value;
        assertEquals(20, ids.size());
        for (int i = 0; i < 20; i++) {
            // The i-th id must read back as the i-th contact sent, so ids keep input order across
            // the batch boundary.
            assertEquals("P" + (char) ('a' + i), ((Map<?, ?>) get(ids.get(i)).get("name")).get("first"));
        }
    }

    @Test
    public void getAllFiltersByTheFilterMapAndAccountSortsByNameAndCutsAtLimit() {
        Map<String, Object> other = Map.of("type", "com.y", "name", "you@y");
        // Created in the order Cid, Bob, Ann, the reverse of their name order, so the ordering
        // checked below comes from sorting and not from insertion.
        String cid = create(contact("Cid"), ACCOUNT);
        String bob = create(Map.of("name", Map.of("first", "Bob")), other);
        String ann = create(contact("Ann"), ACCOUNT);
        // No filter and only the email property: all three contacts come back sorted by name.
        List<?> all = (List<?>) host.call("crud.getAll", Map.of("properties", List.of("email"))).value;
        assertEquals(Arrays.asList(ann, bob, cid), ids(all));
        assertEquals(List.of(Map.of("address", "Ann@b.c", "isPrimary", false,
                "label", Map.of("label", "custom", "customLabel", "club"))), sent(((Map<?, ?>) all.get(0)).get("emails")));
        assertEquals(List.of(cid), ids(host.call("crud.getAll", Map.of("filter", Map.of("email", "cid@"))).value));
        // Ann and Cid both have "555-1"; Bob was created without phones.
        assertEquals(List.of(ann, cid), ids(host.call("crud.getAll", Map.of("filter", Map.of("phone", "555"))).value));
        // The account filter leaves out Bob, sorting puts Ann before Cid, and a limit of 1 keeps
        // only Ann.
        assertEquals(List.of(ann), ids(host.call("crud.getAll", Map.of("account", ACCOUNT, "limit", 1)).value));
        assertEquals(List.of(bob), ids(host.call("crud.getAll", Map.of("filter", Map.of("name", "bo"))).value));
    }

    private static List<Object> ids(Object contacts) {
        List<Object> ids = new ArrayList<>();
        for (Object contact : (List<?>) contacts) {
            ids.add(((Map<?, ?>) contact).get("id"));
        }
        return ids;
    }

    @Test
    public void getAnswersNullForAnUnknownId() {
        // The id "42" was never created: the reply is answered, with no error code and a null
        // value, so an unknown id is not a failure.
        Host.Reply reply = host.call("crud.get", Map.of("id", "42", "properties", ALL));
        assertTrue(reply.answered);
        assertNull(reply.code);
        assertNull(reply.value);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void updateWritesChangedAddedAndRemovedFields() {
        String id = create(contact("Jo"), ACCOUNT);
        // Starts from the read-back contact, so ids and metadata stay in place for the update to
        // match existing rows.
        Map<String, Object> changed = new HashMap<>((Map<String, Object>) get(id));
        changed.put("name", Map.of("first", "Joe", "last", "Lee"));
        // The phone map is copied with its id, and only its number is changed.
        Map<String, Object> phone = new HashMap<>((Map<String, Object>) ((List<?>) changed.get("phones")).get(0));
        phone.put("number", "555-2");
        changed.put("phones", List.of(phone));
        List<Object> emails = new ArrayList<>((List<?>) changed.get("emails"));
        emails.add(0, Map.of("address", "new@b.c", "isPrimary", true, "label", label("work"))); // primary first
        changed.put("emails", emails);
        // An empty list removes the stored note.
        changed.put("notes", List.of());
        Object organization = ((Map<?, ?>) ((List<?>) changed.get("organizations")).get(0)).get("metadata");
        // The organization keeps only its metadata, so the read-back must hold one organization
        // with no other parts.
        changed.put("organizations", List.of(Map.of("metadata", organization))); // every part blanked
        changed.put("android", Map.of("isFavorite", false));
        // The update answers the id of the contact it wrote.
        assertEquals(id, host.call("crud.update", Map.of("contact", changed, "properties", ALL)).value);
        assertEquals(sent(changed), sent(get(id)));
    }

    @Test
    public void deleteAndDeleteAllRemoveContactsSkippingNonStringIds() {
        String first = create(contact("A"), ACCOUNT);
        String second = create(contact("B"), ACCOUNT);
        String third = create(contact("C"), ACCOUNT);
        host.call("crud.delete", Map.of("id", first));
        assertNull(get(first));
        // An empty ids list is answered with no error code.
        Host.Reply emptied = host.call("crud.deleteAll", Map.of("ids", List.of()));
        assertTrue(emptied.answered && emptied.code == null);
        // The integer 7 is skipped, while both string ids are deleted.
        host.call("crud.deleteAll", Map.of("ids", Arrays.asList(second, 7, third)));
        assertNull(get(second));
        assertNull(get(third));
        // With all three deleted, getAll without arguments answers an empty list, not null.
        assertEquals(List.of(), host.call("crud.getAll", Map.of()).value);
    }
}
