package metadata;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Describes one sound as the map that the Dart side reads. */
public final class RingtoneMetadata {
    private RingtoneMetadata() {
    }

    /** The artist tag of the sound, or null when the sound has none or cannot be read. */
    public static String getArtist(Context context, Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path, including the return and the catch, so the retriever is always
            // released.
            retriever.release();
        }
    }

    /** The sound's URI, with its title and artist when metadata was asked for. */
    public static Map<String, Object> toMap(Context context, Uri uri, String title, String artist,
            boolean withMetadata) {
        Map<String, Object> map = new HashMap<>();
        map.put("uri", uri.toString());
        // Without metadata the map holds only "uri"; with it, "title" and "artist" are present
        // even when null.
        if (withMetadata) {
            map.put("title", title);
            map.put("artist", artist);
        }
        return map;
    }
}
