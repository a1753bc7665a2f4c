/*
 * Sends toggle messages on WakelockApiSetup.TOGGLE_CHANNEL through a Host and reads the
 * keep-screen-on bit of the host activity's window to see the effect. The tests cover enabling and
 * then disabling. A plugin detached from its activity answers NoActivityException and leaves the
 * flag clear. A missing enable argument answers NullPointerException, and the flag from the
 * earlier call stays set.
 */
package wakelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.WindowManager;

import example.Host;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.WakelockApiSetup;

@RunWith(RobolectricTestRunner.class)
public class WakelockPluginTest {
    private final Host host = new Host();

    /**
     * Masks the window flags down to the keep-screen-on bit, giving FLAG_KEEP_SCREEN_ON when it is
     * set and 0 when it is clear.
     */
    private int keepScreenOn() {
        return host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    @Test
    public void toggleSetsAndClearsKeepScreenOn() {
        assertNull(host.call(WakelockApiSetup.TOGGLE_CHANNEL, "toggle", Map.of("enable", true)).code);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn());
        host.call(WakelockApiSetup.TOGGLE_CHANNEL, "toggle", Map.of("enable", false));
        assertEquals(0, keepScreenOn());
    }

    @Test
    public void toggleWithoutAnActivityAnswersThePluginError() {
        host.wakelock.onDetachedFromActivity();
        Host.Reply reply = host.call(WakelockApiSetup.TOGGLE_CHANNEL, "toggle", Map.of("enable", true));
        assertEquals("NoActivityException", reply.code);
        assertEquals(0, keepScreenOn());
    }

    @Test
    public void toggleWithoutEnableAnswersTheExceptionAsAnError() {
        host.call(WakelockApiSetup.TOGGLE_CHANNEL, "toggle", Map.of("enable", true));
        Host.Reply reply = host.call(WakelockApiSetup.TOGGLE_CHANNEL, "toggle", Map.of());
        assertEquals("NullPointerException", reply.code);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn());
    }
}
