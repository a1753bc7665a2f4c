/*
 * Toggles the window's keep-screen-on flag on request. Attaching to the engine registers this
 * object through WakelockApiSetup and creates a WakeState; detaching passes null instead and drops
 * the state. Activity callbacks store or clear the activity in that state, and setWakelock needs
 * one to be present, else it throws PluginException.
 */
package wakelock;

import android.app.Activity;
import android.view.WindowManager;

import state.WakeState;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

import errors.PluginException;

import unnamed.WakelockApi;
import unnamed.WakelockApiSetup;
import unnamed.WakelockMessage;

public final class WakelockPlugin implements FlutterPlugin, WakelockApi, ActivityAware {

    public WakeState state;

    @Override
    public final void setWakelock(WakelockMessage arg) throws PluginException {
        // Requires onAttachedToEngine to have run: after engine detach, state is null and the
        // getClass call throws NullPointerException.
        WakeState hold = state;
        hold.getClass();
        Activity activity = (Activity) hold.activity;
        if (activity == null) {
            throw new PluginException();
        } else {
            activity.getClass();
            // Reads the current flag first so the window is changed only when the requested value
            // differs from it.
            boolean isWake = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
            Boolean enable = arg.enable;
            // A null enable throws here instead of being treated as false.
            enable.getClass();
            if (enable) {
                if (!isWake) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            } else if (isWake) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        binding.getClass();
        WakeState hold = state;
        // Without an engine attachment there is no state, so the activity is not recorded at all.
        if (hold != null) {
            hold.activity = binding.getActivity();
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getClass();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        messenger.getClass();
        WakelockApiSetup.setUp(WakelockApi.INSTANCE, messenger, this);
        state = new WakeState(12, false);
    }

    @Override
    public final void onDetachedFromActivity() {
        WakeState hold = state;
        if (hold != null) {
            hold.activity = null;
        }
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A config change clears the activity in the same way; the reattach callback then stores
        // the new one.
        onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        binding.getClass();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        messenger.getClass();
        WakelockApiSetup.setUp(WakelockApi.INSTANCE, messenger, null);
        state = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        binding.getClass();
        onAttachedToActivity(binding);
    }

}
