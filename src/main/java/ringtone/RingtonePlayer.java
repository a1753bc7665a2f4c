/*
 * Plays the sound given by "ringtoneUri" and keeps it in ringtone, so a later play or
 * RingtoneStopper can stop it; this keeps at most one sound at a time.
 */
package ringtone;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;

public final class RingtonePlayer extends MethodCallHandlerBase {
    public Ringtone ringtone;

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        Object obj = call.argument("ringtoneUri");
        Uri uri = Uri.parse((String) obj);
        Ringtone ringtone = RingtoneManager.getRingtone(this.context, uri);
        // If loading fails, the previous sound keeps playing, because it is only stopped after the
        // new one loads.
        if (ringtone == null) {
            replyError(result, "Failed to load ringtone");

            return;
        }

        Ringtone ringtone1 = this.ringtone;
        if (ringtone1 != null) {
            ringtone1.stop();
        }
        this.ringtone = ringtone;
        ringtone.play();
        replySuccess(result, null);
    }

    public RingtonePlayer(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
