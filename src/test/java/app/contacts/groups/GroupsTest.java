/*
 * Runs the group calls get, getOf, update and removeContacts through a Host. Field initializers
 * run in declaration order for each test, so the Host exists before two name-only contacts and two
 * visible groups are created with it. Memberships are added through the Host in each test, and the
 * results are checked as id and name maps.
 */
package app.contacts.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.provider.ContactsContract;

import example.Host;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private final Host host = new Host();
    /**
     * Must stay below the host field: contact calls host, which is still null until its
     * initializer has run.
     */
    private final String ann = contact("Ann");
    private final String bob = contact("Bob");
    private final String work = host.addGroup("Work", true);
    private final String friends = host.addGroup("Friends", true);

    private String contact(String first) {
        // A contact with only a first name; the create call answers its id as a String.
        return (String) host.call("crud.create", Map.of("contact", Map.of("name", Map.of("first", first)))).value;
    }

    /** A visible group with one flag set ("auto_add", "favorites" or "deleted"). */
    private String flaggedGroup(String flag) {
        // Inserts a group row directly through the content resolver, with the flag's name as the
        // title and that column set to 1, and answers the new row id from the inserted URI's last
        // path segment.
        ContentValues values = new ContentValues();
        values.put("title", flag);
        values.put(flag, 1);
        return host.context.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, values).getLastPathSegment();
    }

    @Test
    public void getAnswersOneGroupWithItsCountWhenAskedOrNull() {
        host.addMember(ann, friends);
        host.addMember(bob, friends);
        // Asking with withContactCount adds a contactCount entry, which is 2 here from Ann and
        // Bob.
        assertEquals(Map.of("id", friends, "name", "Friends", "contactCount", 2),
                host.call("groups.get", Map.of("groupId", friends, "withContactCount", true)).value);
        // Without the flag, the map has only id and name.
        assertEquals(Map.of("id", work, "name", "Work"), host.call("groups.get", Map.of("groupId", work)).value);
        // An unknown group id answers null.
        assertNull(host.call("groups.get", Map.of("groupId", "99")).value);
    }

    @Test
    public void getOfListsTheVisibleGroupsByTitleLeavingOutSystemAndHiddenOnes() {
        // Ann joins six groups; only the two visible groups created through the Host should be
        // listed.
        for (String group : Arrays.asList(work, friends, host.addGroup("Hidden", false), flaggedGroup("auto_add"),
                flaggedGroup("favorites"), flaggedGroup("deleted"))) {
            host.addMember(ann, group);
        }
        // Sorted by title, so Friends comes before Work even though Work was created first.
        assertEquals(List.of(Map.of("id", friends, "name", "Friends"), Map.of("id", work, "name", "Work")),
                host.call("groups.getOf", Map.of("contactId", ann)).value);
        // A contact in no group gets an empty list, not null.
        assertEquals(List.of(), host.call("groups.getOf", Map.of("contactId", bob)).value);
    }

    @Test
    public void updateRenamesOrFailsWhenNoGroupChanges() {
        host.call("groups.update", Map.of("groupId", work, "name", "Office"));
        assertEquals(Map.of("id", work, "name", "Office"), host.call("groups.get", Map.of("groupId", work)).value);
        // An unknown group id yields this message rather than a value.
        assertEquals("Group not found or could not be updated",
                host.call("groups.update", Map.of("groupId", "99", "name", "x")).message);
    }

    @Test
    public void removeContactsDeletesOnlyTheMembershipRowsOfTheGroup() {
        host.addMember(ann, friends);
        host.addMember(bob, friends);
        host.addMember(ann, work);
        // The integer 5 is skipped; only Ann's membership in Friends is removed.
        host.call("groups.removeContacts", Map.of("groupId", friends, "contactIds", Arrays.asList(ann, 5)));
        assertEquals(1, ((Map<?, ?>) host.call("groups.get", Map.of("groupId", friends, "withContactCount", true)).value)
                .get("contactCount"));
        // Ann's membership in Work is untouched.
        assertEquals(List.of(Map.of("id", work, "name", "Work")), host.call("groups.getOf", Map.of("contactId", ann)).value);
        // Only membership rows go: both contacts still exist.
        assertEquals(2, ((List<?>) host.call("crud.getAll", Map.of()).value).size());
    }
}
