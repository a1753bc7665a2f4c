/*
 * Stops whatever sound the shared RingtonePlayer last started and forgets it, replying null even
 * when nothing was playing.
 */
package ringtone;

import android.content.Context;
import android.media.Ringtone;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;

public final class RingtoneStopper extends MethodCallHandlerBase {
    public final RingtonePlayer player;

    public RingtoneStopper(Context context, ExecutorService executor, RingtonePlayer player) {
        super(context, executor);
        this.player = player;
    }

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        RingtonePlayer ringtonePlayer = this.player;
        Ringtone ringtone = ringtonePlayer.ringtone;
        if (ringtone != null) {
            ringtone.stop();
        }
        // Clearing the field means a following stop finds nothing, and a following play has no
        // earlier sound to stop.
        ringtonePlayer.ringtone = null;
        replySuccess(result, null);
    }
}
