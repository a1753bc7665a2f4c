/*
 * Drives the ringtones.* methods through a Host under Robolectric, against a ringtone and an alarm
 * that the host registers. Each call returns a Host.Reply whose value, code, message, answered and
 * notImplemented fields show the outcome. The tests cover listing and describing sounds with
 * optional title and artist, and reading, setting and clearing the default alarm URI. They also
 * cover playing and stopping, and the error answered for a failing handler or an unknown method.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.RingtoneManager;
import android.net.Uri;

import example.Host;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RingtonesTest {
    private final Host host = new Host();
    private final Uri ring = host.addSound("Morning", "Band A", "ringtone");
    private final Uri alarm = host.addSound("Rooster", "Band B", "alarm");

    @Test
    public void getAllListsOneCategoryWithMetadataOrAllWithout() {
        // Type RINGTONE with withMetadata true lists only the ringtone, and its entry carries uri,
        // title and artist.
        List<?> rings = (List<?>) host.call("ringtones.getAll", Map.of("type", "RINGTONE", "withMetadata", true)).value;
        assertEquals(List.of(Map.of("uri", ring.toString(), "title", "Morning", "artist", "Band A")), rings);
        // Type bell, without withMetadata, lists both sounds in the order they were added, each by
        // uri alone.
        List<?> all = (List<?>) host.call("ringtones.getAll", Map.of("type", "bell")).value;
        assertEquals(List.of(Map.of("uri", ring.toString()), Map.of("uri", alarm.toString())), all);
    }

    @Test
    public void getDescribesOneSoundWithMetadataUnlessTurnedOff() {
        // With withMetadata left out, get still gives title and artist; only an explicit false
        // drops them.
        assertEquals(Map.of("uri", alarm.toString(), "title", "Rooster", "artist", "Band B"),
                host.call("ringtones.get", Map.of("ringtoneUri", alarm.toString())).value);
        assertEquals(Map.of("uri", alarm.toString()),
                host.call("ringtones.get", Map.of("ringtoneUri", alarm.toString(), "withMetadata", false)).value);
    }

    @Test
    public void defaultUriIsReadWrittenAndCleared() {
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString(),
                host.call("ringtones.getDefaultUri", Map.of("type", "alarm")).value);
        host.call("ringtones.setDefaultUri", Map.of("type", "alarm", "ringtoneUri", alarm.toString()));
        assertEquals(alarm, RingtoneManager.getActualDefaultRingtoneUri(host.context, RingtoneManager.TYPE_ALARM));
        // Leaving out ringtoneUri clears the default: the reply is answered with no error code,
        // and the stored URI reads back null.
        Host.Reply cleared = host.call("ringtones.setDefaultUri", Map.of("type", "alarm"));
        assertTrue(cleared.answered && cleared.code == null);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(host.context, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void playStopsThePreviousSoundAndStopAlwaysSucceeds() {
        host.call("ringtones.play", Map.of("ringtoneUri", ring.toString()));
        Host.Reply second = host.call("ringtones.play", Map.of("ringtoneUri", alarm.toString()));
        assertNull(second.code);
        // A URI with no sound behind it fails to load and answers flutter_contacts_error with the
        // load message.
        Host.Reply missing = host.call("ringtones.play", Map.of("ringtoneUri", "content://media/internal/audio/media/99"));
        assertEquals("Failed to load ringtone", missing.message);
        assertEquals("flutter_contacts_error", missing.code);
        // The second stop finds nothing playing and still answers without an error code.
        assertTrue(host.call("ringtones.stop", null).answered);
        Host.Reply again = host.call("ringtones.stop", null);
        assertTrue(again.answered);
        assertNull(again.code);
    }

    @Test
    public void aThrowingHandlerAndAnUnknownMethodAnswerTheirErrors() {
        // A missing type makes getDefaultUri throw, and the handler answers the exception as an
        // error whose message starts with the method name.
        Host.Reply failed = host.call("ringtones.getDefaultUri", Map.of());
        assertEquals("flutter_contacts_error", failed.code);
        assertTrue(failed.message, failed.message.startsWith("Failed to handle ringtones.getDefaultUri: "));
        assertTrue(host.call("ringtones.unknown", Map.of()).notImplemented);
        assertFalse(host.call("ringtones.stop", null).notImplemented);
    }
}
