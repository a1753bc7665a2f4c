// Stand-in for Android's contacts provider (authority "com.android.contacts"), which Robolectric
// lacks: raw contacts, their data rows, aggregate contacts (one per raw contact), groups, the
// default account and display photos, on SQLite, as far as the plug-in reads and writes them.
package system;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContactsProvider extends ContentProvider {
    private static final String PHOTO = "vnd.android.cursor.item/photo";
    private static final String NAME = "vnd.android.cursor.item/name";

    private SQLiteOpenHelper helper;
    private File photos;

    @Override
    public boolean onCreate() {
        photos = new File(getContext().getCacheDir(), "contact-photos-" + System.nanoTime());
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, lookup TEXT,"
                        + " starred INTEGER DEFAULT 0, custom_ringtone TEXT, send_to_voicemail INTEGER DEFAULT 0,"
                        + " contact_last_updated_timestamp INTEGER)");
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_type TEXT, account_name TEXT, sourceid TEXT, deleted INTEGER DEFAULT 0, version INTEGER DEFAULT 1)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
                        + " mimetype TEXT NOT NULL, is_primary INTEGER DEFAULT 0, data1, data2, data3, data4, data5,"
                        + " data6, data7, data8, data9, data10, data11, data12, data13, data14, data15)");
                // As on a device, a raw contact's version goes up with every change of its data (not with
                // the thumbnail bytes that readPhotos copies into photo rows).
                for (String event : new String[] {"INSERT", "UPDATE OF raw_contact_id, mimetype, is_primary, data1,"
                        + " data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data14",
                        "DELETE"}) {
                    db.execSQL("CREATE TRIGGER \"data_" + event + "\" AFTER " + event + " ON data BEGIN UPDATE raw_contacts"
                            + " SET version = version + 1 WHERE _id = " + (event.equals("DELETE") ? "OLD" : "NEW")
                            + ".raw_contact_id; END");
                }
                db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, account_type TEXT,"
                        + " account_name TEXT, deleted INTEGER DEFAULT 0, group_visible INTEGER DEFAULT 1,"
                        + " auto_add INTEGER DEFAULT 0, favorites INTEGER DEFAULT 0, system_id TEXT, notes TEXT)");
                db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
                db.execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contacts.contact_id AS contact_id,"
                        + " raw_contacts.account_type AS account_type, raw_contacts.account_name AS account_name"
                        + " FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id");
                // The display name: the name parts of the contact's first name row.
                db.execSQL("CREATE VIEW contacts_view AS SELECT contacts.*, (SELECT trim(coalesce(data4 || ' ', '')"
                        + " || coalesce(data2 || ' ', '') || coalesce(data5 || ' ', '') || coalesce(data3 || ' ', '')"
                        + " || coalesce(data6, '')) FROM data_view WHERE data_view.contact_id = contacts._id"
                        + " AND mimetype = '" + NAME + "' ORDER BY _id LIMIT 1) AS display_name, CASE WHEN EXISTS (SELECT 1"
                        + " FROM data_view WHERE data_view.contact_id = contacts._id AND mimetype = '" + PHOTO + "')"
                        + " THEN 'content://com.android.contacts/contacts/' || contacts._id || '/display_photo'"
                        + " END AS photo_thumb_uri, (SELECT _id FROM data_view WHERE data_view.contact_id = contacts._id"
                        + " AND mimetype = '" + PHOTO + "' ORDER BY _id LIMIT 1) AS photo_id FROM contacts");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** A table (or view), its selection and arguments for one URI. */
    private static final class Target {
        final String table;
        final StringBuilder where = new StringBuilder("1");
        final List<String> args = new ArrayList<>();

        Target(String table) {
            this.table = table;
        }

        Target and(String condition, String... values) {
            where.append(" AND (").append(condition).append(')');
            args.addAll(Arrays.asList(values));
            return this;
        }

        Target select(String selection, String[] selectionArgs) {
            return selection == null || selection.isEmpty() ? this
                    : and(selection, selectionArgs == null ? new String[0] : selectionArgs);
        }

        String[] argArray() {
            return args.toArray(new String[0]);
        }
    }

    private static Target target(Uri uri, boolean forWrite) {
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        switch (first) {
            case "contacts":
                Target contacts = new Target(forWrite ? "contacts" : "contacts_view");
                if (path.size() >= 3 && "filter".equals(path.get(1))) {
                    // The text may match anywhere in the display name here, so ob finds Bob;
                    // Android's filter matches the starts of name words instead.
                    return contacts.and("display_name LIKE ?", "%" + path.get(2) + "%");
                }
                if (path.size() >= 3 && "lookup".equals(path.get(1))) {
                    return contacts.and("lookup = ?", path.get(2));
                }
                return path.size() >= 2 ? contacts.and("_id = ?", path.get(1)) : contacts;
            case "raw_contacts":
                Target raw = new Target("raw_contacts");
                return path.size() >= 2 ? raw.and("_id = ?", path.get(1)) : raw;
            case "data":
                Target data = new Target("data_view");
                if (path.size() >= 2 && "phones".equals(path.get(1))) {
                    return data.and("mimetype = ?", "vnd.android.cursor.item/phone_v2");
                }
                if (path.size() >= 2 && "emails".equals(path.get(1))) {
                    return data.and("mimetype = ?", "vnd.android.cursor.item/email_v2");
                }
                return path.size() >= 2 ? data.and("_id = ?", path.get(1)) : data;
            case "groups":
                Target groups = new Target("groups");
                return path.size() >= 2 ? groups.and("_id = ?", path.get(1)) : groups;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = target(uri, false).select(selection, selectionArgs);
        if ("data_view".equals(target.table)) {
            readPhotos();
        }
        // Android's own collation; SQLite here orders without case instead.
        String order = sortOrder == null ? null : sortOrder.replace("COLLATE UNICODE", "COLLATE NOCASE");
        return db().query(target.table, projection, target.where.toString(), target.argArray(), null, null, order);
    }

    @Override
    public String getType(Uri uri) {
        // Every URI, single rows included, gets a dir type named after its first segment; Android
        // gives types such as vnd.android.cursor.dir/contact and vnd.android.cursor.item/contact.
        return "vnd.android.cursor.dir/" + uri.getPathSegments().get(0);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = target(uri, true).table;
        SQLiteDatabase db = db();
        ContentValues row = new ContentValues(values);
        if ("raw_contacts".equals(table)) {
            ContentValues contact = new ContentValues();
            contact.put("contact_last_updated_timestamp", System.currentTimeMillis());
            long contactId = db.insertOrThrow("contacts", null, contact);
            // The lookup key here is lookup- and the contact id, e.g. lookup-7; Android builds its
            // keys from the raw contacts' accounts and source ids or names.
            contact.put("lookup", "lookup-" + contactId);
            db.update("contacts", contact, "_id = ?", new String[] {String.valueOf(contactId)});
            row.put("contact_id", contactId);
        }
        // A contacts URI inserts an aggregate row directly here; Android rejects inserts into
        // contacts and makes them only from raw contacts.
        long id = db.insertOrThrow("data_view".equals(table) ? "data" : table, null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        getContext().getContentResolver().notifyChange(uri, null);
        Target target = target(uri, true).select(selection, selectionArgs);
        if ("data_view".equals(target.table)) {
            return db().update("data", values, "_id IN (SELECT _id FROM data_view WHERE " + target.where + ")",
                    target.argArray());
        }
        return db().update(target.table, values, target.where.toString(), target.argArray());
    }

    /** Deleting a contact deletes its raw contacts; a contact goes with its last raw contact. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        getContext().getContentResolver().notifyChange(uri, null);
        Target target = target(uri, true).select(selection, selectionArgs);
        SQLiteDatabase db = db();
        switch (target.table) {
            case "data_view":
                return db.delete("data", "_id IN (SELECT _id FROM data_view WHERE " + target.where + ")",
                        target.argArray());
            case "contacts":
                db.delete("raw_contacts", "contact_id IN (SELECT _id FROM contacts WHERE " + target.where + ")",
                        target.argArray());
                break;
            case "raw_contacts":
                // Raw contact rows go at once here, whatever their account; Android only marks a
                // synced account's raw contacts deleted unless the caller is its sync adapter.
                db.delete("raw_contacts", target.where.toString(), target.argArray());
                break;
            default:
                return db.delete(target.table, target.where.toString(), target.argArray());
        }
        db.execSQL("DELETE FROM data WHERE raw_contact_id NOT IN (SELECT _id FROM raw_contacts)");
        return db.delete("contacts", "_id NOT IN (SELECT contact_id FROM raw_contacts)", null);
    }

    /** All operations in one transaction; back references resolve as on a device. */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The display photo of raw_contacts/<id>/display_photo (written) or contacts/<id>/display_photo
     * (read: the photo of the contact's first raw contact that has one).
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !"display_photo".equals(path.get(2))) {
            throw new FileNotFoundException("No file at " + uri);
        }
        String rawContactId = path.get(1);
        if (!mode.contains("w")) {
            try (Cursor cursor = db().rawQuery("SELECT raw_contact_id FROM data_view WHERE contact_id = ? AND mimetype = ?"
                    + " ORDER BY raw_contact_id LIMIT 1", new String[] {path.get(1), PHOTO})) {
                // Only contacts/<id>/display_photo can be read here; Android also opens
                // raw_contacts/<id>/display_photo for reading.
                if (!"contacts".equals(path.get(0)) || !cursor.moveToFirst()) {
                    throw new FileNotFoundException("No photo at " + uri);
                }
                rawContactId = cursor.getString(0);
            }
        } else {
            ContentValues row = new ContentValues();
            row.put("raw_contact_id", rawContactId);
            row.put("mimetype", PHOTO);
            db().delete("data", "raw_contact_id = ? AND mimetype = ?", new String[] {rawContactId, PHOTO});
            db().insertOrThrow("data", null, row);
        }
        photos.mkdirs();
        File file = new File(photos, rawContactId);
        int flags = mode.contains("w")
                ? ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE
                : ParcelFileDescriptor.MODE_READ_ONLY;
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, flags), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    /** The default account for new contacts: queryDefaultAccount and setDefaultAccount. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        SQLiteDatabase db = db();
        Bundle answer = new Bundle();
        if ("setDefaultAccount".equals(method)) {
            db.delete("settings", "key IN ('account_name', 'account_type')", null);
            for (String key : new String[] {"account_name", "account_type"}) {
                if (extras != null && extras.getString(key) != null) {
                    ContentValues row = new ContentValues();
                    row.put("key", key);
                    row.put("value", extras.getString(key));
                    db.insertOrThrow("settings", null, row);
                }
            }
        } else if ("queryDefaultAccount".equals(method)) {
            try (Cursor cursor = db.rawQuery("SELECT (SELECT value FROM settings WHERE key = 'account_name'),"
                    + " (SELECT value FROM settings WHERE key = 'account_type')", null)) {
                if (cursor.moveToFirst() && !cursor.isNull(0) && !cursor.isNull(1)) {
                    answer.putParcelable("key_default_account", new Account(cursor.getString(0), cursor.getString(1)));
                }
            }
        }
        return answer;
    }

    /** The thumbnails: each photo row gets the bytes last written to its raw contact's photo file. */
    private void readPhotos() {
        SQLiteDatabase db = db();
        try (Cursor cursor = db.rawQuery("SELECT _id, raw_contact_id FROM data WHERE mimetype = ?", new String[] {PHOTO})) {
            while (cursor.moveToNext()) {
                File file = new File(photos, cursor.getString(1));
                if (file.length() > 0) {
                    ContentValues row = new ContentValues();
                    // The whole file goes in unscaled; Android keeps a downscaled thumbnail in
                    // this column and scales the display photo too.
                    row.put("data15", Files.readAllBytes(file.toPath()));
                    db.update("data", row, "_id = ?", new String[] {cursor.getString(0)});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
