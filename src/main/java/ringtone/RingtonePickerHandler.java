/*
 * Opens the system ringtone picker for a Flutter call and answers that call later with the chosen
 * sound's URI string. handle stores the call's result in pendingResult, then posts the intent
 * launch to mainHandler. The activity result comes back through ActivityResultDispatcher into
 * handleActivityResult, which matches requestCode, clears pendingResult and replies. Only one call
 * waits at a time, and a null reply means cancel, no data or no picked URI.
 */
package ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.codec.MethodCallArgs;
import handlers.MethodCallHandlerBase;

public final class RingtonePickerHandler extends MethodCallHandlerBase {
    /**
     * Supplies the current activity; when it is null, calls fail with an error.
     */
    public ActivityPluginBinding activityBinding;
    public MethodChannel.Result pendingResult;
    /**
     * Used both to start the picker and to recognise its result.
     */
    public int requestCode;

    public static boolean handleActivityResult(RingtonePickerHandler handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != handler.requestCode) return false;
        MethodChannel.Result result = handler.pendingResult;
        if (result != null) {
            handler.pendingResult = null;
            // A cancel, or a result without an intent, is answered with null, not an error.
            if (resultCode != Activity.RESULT_OK || data == null) {
                handler.replySuccess(result, null);
            } else {
                Uri maybeUriParcel;
                // From API 33 the typed getParcelableExtra is used; older versions only have the
                // untyped form, whose result is cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    maybeUriParcel = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI", Uri.class);
                } else {
                    maybeUriParcel = (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                }
                handler.replySuccess(result, maybeUriParcel != null ? maybeUriParcel.toString() : null);
            }
        }
        // A matching request code is reported as handled even when no call was waiting.
        return true;
    }

    @Override
    public final void handle(final MethodCall call, final MethodChannel.Result result) {
        ActivityPluginBinding activityPluginBinding = this.activityBinding;
        final Activity activity = activityPluginBinding != null ? activityPluginBinding.getActivity() : null;
        if (activity == null) {
            replyError(result, "No activity available");
            return;
        }
        Object argument = call.argument("type");
        final String type = (String) argument;
        // Stored before posting so the activity result can find it; an earlier call still waiting
        // is answered null, as a cancel is.
        if (this.pendingResult != null) replySuccess(this.pendingResult, null);
        this.pendingResult = result;
        // The launch is posted rather than run inline, so handle returns before the picker starts.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    int intentType = RingtoneManager.TYPE_ALL;
                    String lowerCase = type.toLowerCase(Locale.ROOT);
                    // string switch on the lower-cased type name
                    int hashCode = lowerCase.hashCode();
                    if (hashCode != -1236583518) {
                        if (hashCode != 92895825) {
                            if (hashCode == 595233003 && lowerCase.equals("notification")) {
                                intentType = RingtoneManager.TYPE_NOTIFICATION;
                            }
                        } else if (lowerCase.equals("alarm")) {
                            intentType = RingtoneManager.TYPE_ALARM;
                        }
                    } else if (lowerCase.equals("ringtone")) {
                        intentType = RingtoneManager.TYPE_RINGTONE;
                    }
                    // Both default to true when absent, so the picker offers the default and
                    // silent entries unless told otherwise.
                    boolean showDefault = MethodCallArgs.getBoolean(call, "showDefault", true);
                    boolean showSilent = MethodCallArgs.getBoolean(call, "showSilent", true);
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    intent.putExtra("android.intent.extra.ringtone.TYPE", intentType);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", showDefault);
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", showSilent);
                    // pickerTitleRes is an Android string resource id, resolved through the
                    // activity into the picker's title text.
                    Integer num = (Integer) call.argument("pickerTitleRes");
                    if (num != null) {
                        int intValue = num.intValue();
                        intent.putExtra("android.intent.extra.ringtone.TITLE", activity.getString(intValue));
                    }
                    activity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    replyError(result, "Error launching ringtone picker");
                    pendingResult = null;
                }
            }
        });
    }

    public RingtonePickerHandler(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
