/*
 * Sets the system's default sound for the requested type to the URI given in "ringtoneUri", then
 * replies null. The type name is matched the same way as when reading the default, and unknown
 * names fall back to TYPE_ALL.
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

public final class DefaultRingtoneSetter extends MethodCallHandlerBase {
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        Object obj = call.argument("type");
        String type = (String) obj;
        int ringtoneType = RingtoneManager.TYPE_ALL;
        String lowerCase = type.toLowerCase(Locale.ROOT);
        // string switch on the lower-cased type name
        int hashCode = lowerCase.hashCode();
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
        // A missing "ringtoneUri" gives a null Uri rather than a parse exception.
        String obj2 = (String) call.argument("ringtoneUri");
        Uri uri = obj2 != null ? Uri.parse(obj2) : null;
        // This writes system settings, so the app needs permission to modify them; if the call
        // throws, replySuccess is not reached.
        RingtoneManager.setActualDefaultRingtoneUri(this.context, ringtoneType, uri);
        replySuccess(result, null);
    }

    public DefaultRingtoneSetter(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
