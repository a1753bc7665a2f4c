/*
 * Runs one content-resolver query and collects the distinct non-null values of one column as
 * strings, in first-seen order.
 */
package codec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import db.CursorUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reads one id column of a query. */
public final class IdQueries {
    private IdQueries() {
    }

    /** The distinct non-null values of the column, in row order. */
    public static List queryIds(ContentResolver resolver, Uri uri, String column, String[] projection, String selection,
            String[] args) {
        // The LinkedHashSet drops repeats and keeps row order. A null cursor yields an empty list,
        // and try-with-resources closes the cursor only when it is non-null.
        Set<String> ids = new LinkedHashSet<>();
        try (Cursor cursor = resolver.query(uri, projection, selection, args, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = CursorUtils.getString(cursor, column);
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return new ArrayList<>(ids);
    }
}
