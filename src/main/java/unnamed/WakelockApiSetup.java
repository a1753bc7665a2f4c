/*
 * Binds a WakelockApi to the toggle method channel. Each incoming call wraps its "enable" argument
 * in a WakelockMessage, passes it to setWakelock and answers success with no value. Any exception
 * is answered as an error instead of escaping the handler.
 */
package unnamed;

import errors.PluginException;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** Registers a {@link WakelockApi} on its Pigeon channel, or unregisters it when the API is null. */
public final class WakelockApiSetup {
    public static final String TOGGLE_CHANNEL =
            "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle";

    public static void setUp(WakelockApiSetup setup, BinaryMessenger messenger, WakelockApi api) {
        MethodChannel channel = new MethodChannel(messenger, TOGGLE_CHANNEL);
        if (api == null) {
            // Detaches any API that was set up on this channel earlier.
            channel.setMethodCallHandler(null);
            return;
        }
        channel.setMethodCallHandler((call, result) -> {
            try {
                api.setWakelock(new WakelockMessage(call.argument("enable")));
                result.success(null);
            } catch (PluginException e) {
                // A PluginException supplies its own error code; any other exception uses its
                // simple class name, such as IllegalStateException.
                result.error(e.code, e.getMessage(), null);
            } catch (Exception e) {
                result.error(e.getClass().getSimpleName(), e.getMessage(), null);
            }
        });
    }
}
