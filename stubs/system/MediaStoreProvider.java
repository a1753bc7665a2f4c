// Stand-in for Android's media store (authority "media"), which Robolectric lacks: the audio items
// of the internal and external volumes, on SQLite, as far as RingtoneManager and Ringtone read them.
package system;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, volume TEXT NOT NULL,"
                        + " title TEXT, title_key TEXT, artist TEXT, mime_type TEXT DEFAULT 'audio/ogg',"
                        + " is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0,"
                        + " is_notification INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The selection for content://media/<volume>/audio/media[/<id>], its values added to args. */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || !"audio".equals(segments.get(1)) || !"media".equals(segments.get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        StringBuilder sql = new StringBuilder("volume=?");
        args.add(segments.get(0));
        if (segments.size() > 3) {
            sql.append(" AND _id=?");
            args.add(segments.get(3));
        }
        if (selection != null) {
            sql.append(" AND (").append(selection).append(')');
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        return sql.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String sql = where(uri, selection, selectionArgs, args);
        return helper.getReadableDatabase().query("audio", projection, sql, args.toArray(new String[0]), null,
                null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        if (uri.getPathSegments().size() <= 3) {
            return "vnd.android.cursor.dir/audio";
        }
        try (Cursor cursor = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        if (!row.containsKey("title_key") && row.getAsString("title") != null) {
            // Plain lower-casing of the title; the platform's title keys come from its own
            // collation-key scheme.
            row.put("title_key", row.getAsString("title").toLowerCase());
        }
        long id = helper.getWritableDatabase().insertOrThrow("audio", null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes nothing and reports 0; the platform's media store deletes the matching items.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports 0, unlike the platform, which updates the matching items.
        return 0;
    }
}
