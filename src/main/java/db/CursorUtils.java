package db;

import android.database.Cursor;

import java.util.Map;
import java.util.WeakHashMap;

/** Reads cursor columns by name; a missing column or a null value reads as null. */
public final class CursorUtils {
    /** Column indexes by cursor and column name, so a name is looked up once per cursor. */
    public static final WeakHashMap<Cursor, Map<String, Integer>> cache = new WeakHashMap<>();

    private CursorUtils() {
    }

    private static int index(Cursor cursor, String column) {
        synchronized (cache) {
            // Weak keys let a cursor's entry go once the cursor is unreachable. The lock guards
            // the shared map across threads, and a missing column's -1 is cached like any other
            // index.
            return cache.computeIfAbsent(cursor, c -> new java.util.HashMap<>())
                    .computeIfAbsent(column, cursor::getColumnIndex);
        }
    }

    public static String getString(Cursor cursor, String column) {
        int index = index(cursor, column);
        // An index of -1 means there is no such column, which reads as null.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Long getLong(Cursor cursor, String column) {
        int index = index(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Number getNumber(Cursor cursor, String column) {
        return getLong(cursor, column);
    }

    public static Integer getInt(Cursor cursor, String column) {
        Long value = getLong(cursor, column);
        // Narrowed with intValue, so a value beyond the int range wraps.
        return value == null ? null : value.intValue();
    }

    public static byte[] getBlob(Cursor cursor, String column) {
        int index = index(cursor, column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getBlob(index);
    }
}
