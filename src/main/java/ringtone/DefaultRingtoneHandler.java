/*
 * Answers a method call with the default sound URI for the requested type as a string, or null
 * when the system has none. The "type" argument must be present, and an unrecognized name falls
 * back to TYPE_ALL.
 */
package ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;

public final class DefaultRingtoneHandler extends MethodCallHandlerBase {
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        Object obj = call.argument("type");
        String type = (String) obj;
        int ringtoneType = RingtoneManager.TYPE_ALL;
        // Locale.ROOT keeps lower-casing independent of the device locale, so "ALARM" always
        // becomes "alarm".
        String lowerCase = type.toLowerCase(Locale.ROOT);
        // string switch on the lower-cased type name
        int hashCode = lowerCase.hashCode();
        // Each hash comparison is only a quick filter, and the equals test that follows decides
        // the match, so any other string keeps TYPE_ALL.
        if (hashCode != -1236583518) {
            if (hashCode != 92895825) {
                if (hashCode == 595233003 && lowerCase.equals("notification")) {
                    ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
                }
            } else if (lowerCase.equals("alarm")) {
                ringtoneType = RingtoneManager.TYPE_ALARM;
            }
        } else if (lowerCase.equals("ringtone")) {
            ringtoneType = RingtoneManager.TYPE_RINGTONE;
        }
        Uri uri = RingtoneManager.getDefaultUri(ringtoneType);
        replySuccess(result, uri != null ? uri.toString() : null);
    }

    public DefaultRingtoneHandler(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
