/*
 * Tests the contacts plug-in's methods that open system screens, through a Host that records
 * started intents, answers calls, finishes the pending screen with a result and collects listener
 * events. Some screen methods answer at once; others, such as showCreator, showEditor, showPicker
 * and ringtones.pick, hold the reply until finish delivers the activity result. After
 * onDetachedFromActivity these calls answer with an error message.
 */
package app.contact2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.provider.ContactsContract;

import example.Host;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemScreensTest {
    private final Host host = new Host();

    private String createContact(String first) {
        // The create reply's value is the new contact's id as a string.
        return (String) host.call("crud.create", Map.of("contact", Map.of("name", Map.of("first", first)))).value;
    }

    private Intent lastStarted() {
        return host.started.get(host.started.size() - 1);
    }

    private static Intent contactUri(String id) {
        // A result intent whose data points at one contact, for finish to deliver.
        return new Intent().setData(Uri.parse("content://com.android.contacts/contacts/" + id));
    }

    @Test
    public void showDefaultPickerStartsTheSettingAsANewTask() {
        Host.Reply reply = host.call("accounts.showDefaultPicker", Map.of());
        // The method answers at once without an error code.
        assertTrue(reply.answered && reply.code == null);
        assertEquals("android.provider.action.SET_DEFAULT_ACCOUNT", lastStarted().getAction());
        assertTrue((lastStarted().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void showCreatorFillsTheInsertScreenAndWritesThePhotoOfTheSavedContact() throws Exception {
        String id = createContact("Dee");
        byte[] photo = {1, 2, 3};
        Host.Reply reply = host.call("native.showCreator", Map.of("contact", Map.of(
                "name", Map.of("first", "Eve", "last", "Moss"),
                "phones", List.of(Map.of("number", "555-9", "label", Map.of("label", "mobile"))),
                "photo", Map.of("fullSize", Base64.encodeToString(photo, Base64.NO_WRAP)))));
        // The reply waits for the insert screen's result.
        assertFalse(reply.answered);
        Intent insert = lastStarted();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // First and last name are joined with a space into the name extra, and each phone becomes
        // a data row whose data1 is the number.
        assertEquals("Eve Moss", insert.getStringExtra("name"));
        assertEquals("555-9", insert.getParcelableArrayListExtra("data").stream()
                .map(row -> ((android.content.ContentValues) row).getAsString("data1")).filter("555-9"::equals)
                .findFirst().orElse(null));
        // An OK result whose data points at the saved contact answers with its id, and the photo
        // from the call is then written as that contact's display photo.
        Host.Reply saved = host.finish(Activity.RESULT_OK, contactUri(id));
        // The reply's text serves as the failure message, so a failure shows what came back.
        assertEquals(saved.toString(), id, saved.value);
        try (InputStream in = host.context.getContentResolver().openInputStream(Uri.parse(
                "content://com.android.contacts/contacts/" + id + "/display_photo"))) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        // Even a call with no contact waits for the screen, and cancelling answers null.
        host.call("native.showCreator", Map.of());
        Host.Reply cancelled = host.finish(Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.answered);
        assertNull(cancelled.value);
        host.contacts.onDetachedFromActivity();
        // Without an activity the call fails at once with this message.
        assertEquals("No activity available", host.call("native.showCreator", Map.of()).message);
    }

    @Test
    public void showEditorAnswersTheEditedIdOrNullOnCancel() {
        String id = createContact("Dee");
        host.call("native.showEditor", Map.of("contactId", id));
        assertEquals(Intent.ACTION_EDIT, lastStarted().getAction());
        // The editor answers the id from the result on OK and null on cancel.
        assertEquals(id, host.finish(Activity.RESULT_OK, contactUri(id)).value);
        host.call("native.showEditor", Map.of("contactId", id));
        assertNull(host.finish(Activity.RESULT_CANCELED, null).value);
        // A non-numeric id is rejected with this message.
        assertEquals("Invalid contactId", host.call("native.showEditor", Map.of("contactId", "abc")).message);
    }

    @Test
    public void showViewerStartsTheViewScreen() {
        // The viewer answers at once with no error code and opens the contacts URI with the id
        // appended.
        Host.Reply reply = host.call("native.showViewer", Map.of("contactId", "7"));
        assertTrue(reply.answered && reply.code == null);
        assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
        assertEquals(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"), lastStarted().getData());
        Host.Reply invalid = host.call("native.showViewer", Map.of("contactId", "x"));
        assertEquals(invalid.toString(), "Invalid contactId", invalid.message);
        host.contacts.onDetachedFromActivity();
        // The viewer's message is "No activity", shorter than the "No activity available" of the
        // other screens.
        assertEquals("No activity", host.call("native.showViewer", Map.of("contactId", "7")).message);
    }

    @Test
    public void showPickerLoadsThePickedContactWithTheRequestedProperties() {
        String id = createContact("Dee");
        // The properties list chooses what is loaded for the picked contact, and name yields
        // displayName.
        host.call("native.showPicker", Map.of("properties", List.of("name")));
        assertEquals(Intent.ACTION_PICK, lastStarted().getAction());
        Map<?, ?> picked = (Map<?, ?>) host.finish(Activity.RESULT_OK, contactUri(id)).value;
        assertEquals("Dee", picked.get("displayName"));
        host.call("native.showPicker", Map.of());
        // A picker call without properties answers null when cancelled.
        assertNull(host.finish(Activity.RESULT_CANCELED, null).value);
    }

    @Test
    public void ringtonePickAnswersThePickedUriOrNull() {
        host.call("ringtones.pick", Map.of("type", "alarm", "showSilent", false));
        Intent picker = lastStarted();
        assertEquals("android.intent.action.RINGTONE_PICKER", picker.getAction());
        // "alarm" maps to type 4, the platform's alarm ringtone type, and showSilent is passed
        // through as false.
        assertEquals(4, picker.getIntExtra("android.intent.extra.ringtone.TYPE", 0));
        assertFalse(picker.getBooleanExtra("android.intent.extra.ringtone.SHOW_SILENT", true));
        Uri sound = Uri.parse("content://media/internal/audio/media/2");
        Intent data = new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", sound);
        // The picked URI comes back in string form, and an OK result without one answers null.
        assertEquals(sound.toString(), host.finish(Activity.RESULT_OK, data).value);
        host.call("ringtones.pick", Map.of("type", "alarm"));
        assertNull(host.finish(Activity.RESULT_OK, new Intent()).value);
        // A result with a request code that no screen of the plug-in used is left to others.
        assertFalse(host.activityBinding.onActivityResult(1, Activity.RESULT_OK, data));
        host.contacts.onDetachedFromActivity();
        assertEquals("No activity available", host.call("ringtones.pick", Map.of("type", "alarm")).message);
    }

    @Test
    public void aSubscribedListenerHearsAddedChangedAndRemovedContacts() {
        // Subscribes to the detailed listener channel; each settle lets pending work and events be
        // delivered before the next step.
        host.listen("flutter_contacts/detailed_listener");
        host.settle();
        String id = createContact("Dee");
        host.settle();
        host.call("crud.update", Map.of("contact", Map.of("id", id, "name", Map.of("first", "Di")),
                "properties", List.of("name")));
        host.settle();
        host.call("crud.delete", Map.of("id", id));
        host.settle();
        String prefix = "flutter_contacts/detailed_listener [{\"type\":\"";
        // Each change gives one event string, the channel name followed by a JSON array with the
        // change type and contact id, in the order added, updated, removed.
        assertEquals(List.of(prefix + "ADDED\",\"contactId\":\"" + id + "\"}]",
                prefix + "UPDATED\",\"contactId\":\"" + id + "\"}]",
                prefix + "REMOVED\",\"contactId\":\"" + id + "\"}]"), host.events);
    }
}
