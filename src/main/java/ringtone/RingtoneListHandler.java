/*
 * Lists every sound of the requested type by walking RingtoneManager's cursor, builds one map per
 * row through RingtoneMetadata.toMap and replies with the list. A missing "type" lists all types.
 * "withMetadata", off by default, decides whether each row also gets its title and an artist
 * lookup. The cursor is closed on both the normal and the failing path.
 */
package ringtone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.codec.CloseUtils;
import app.codec.MethodCallArgs;
import metadata.RingtoneMetadata;
import handlers.MethodCallHandlerBase;

public final class RingtoneListHandler extends MethodCallHandlerBase {
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) throws IOException {
        String type = (String) call.argument("type");
        // Stays TYPE_ALL when "type" is absent or matches none of the three names.
        int ringtoneType = RingtoneManager.TYPE_ALL;
        if (type != null) {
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
        }
        boolean withMetadata = MethodCallArgs.getBoolean(call, "withMetadata", false);
        Context context = this.context;
        RingtoneManager manager = new RingtoneManager(context);
        // setType must come before getCursor, since the cursor is built for the type set at that
        // moment.
        manager.setType(ringtoneType);
        List<Object> list = new ArrayList<>();
        Cursor cursor = manager.getCursor();
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 2 holds the sound's collection URI, column 0 its id and column 1 its title.
                    Uri uri = ContentUris.withAppendedId(Uri.parse(cursor.getString(2)), cursor.getLong(0));
                    String title = withMetadata ? cursor.getString(1) : null;
                    String artist = withMetadata ? RingtoneMetadata.getArtist(context, uri) : null;
                    list.add(RingtoneMetadata.toMap(context, uri, title, artist, withMetadata));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(cursor, th);
                }
            }
            cursor.close();
        }
        replySuccess(result, list);
    }

    public RingtoneListHandler(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
