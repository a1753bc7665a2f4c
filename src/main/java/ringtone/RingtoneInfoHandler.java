/*
 * Describes one sound given by "ringtoneUri". When "withMetadata" is true, which is the default,
 * it looks up the title through RingtoneManager and the artist through RingtoneMetadata, then
 * replies with the map that RingtoneMetadata.toMap builds.
 */
package ringtone;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import app.codec.MethodCallArgs;
import metadata.RingtoneMetadata;
import handlers.MethodCallHandlerBase;

public final class RingtoneInfoHandler extends MethodCallHandlerBase {
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) throws IOException {
        Object obj = call.argument("ringtoneUri");
        Uri uri = Uri.parse((String) obj);
        // Defaults to true here, whereas the list handler defaults to false.
        boolean metadata = MethodCallArgs.getBoolean(call, "withMetadata", true);
        Context context = this.context;
        String title = null;
        if (metadata) {
            Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
            // getRingtone returns null for a URI it cannot load, which leaves the title null
            // instead of throwing.
            title = ringtone != null ? ringtone.getTitle(context) : null;
        }
        String artist = metadata ? RingtoneMetadata.getArtist(context, uri) : null;
        replySuccess(result, RingtoneMetadata.toMap(context, uri, title, artist, metadata));
    }

    public RingtoneInfoHandler(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
