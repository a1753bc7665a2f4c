/*
 * Looks up one row of the contacts provider's groups table by id and turns it into a Group. When
 * asked, it also counts members through the data table's group-membership rows whose data1 holds
 * the group id.
 */
package app.codec;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import account.Account2;

import app.contacts.model.Group;

import codec.IdQueries;

import db.CursorUtils;

/** Reads contact groups. */
public final class GroupQueries {
    private GroupQueries() {
    }

    /** The group with the id, counting its member contacts when asked; null when there is none. */
    public static Group findGroup(ContentResolver resolver, String groupId, boolean withContactCount) {
        // Try-with-resources closes the cursor on every return path; only the first matching row
        // is read.
        try (Cursor cursor = resolver.query(ContactsContract.Groups.CONTENT_URI,
                new String[] {"_id", "title", "account_type", "account_name"}, "_id = ?", new String[] {groupId}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String type = CursorUtils.getString(cursor, "account_type");
            String name = CursorUtils.getString(cursor, "account_name");
            // The count is the size of what IdQueries.queryIds returns for this group's membership
            // rows; when not asked, the query is skipped and the count stays null.
            Integer count = withContactCount ? IdQueries.queryIds(resolver, ContactsContract.Data.CONTENT_URI, "contact_id",
                    new String[] {"contact_id"}, "mimetype = ? AND data1 = ?",
                    new String[] {ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, groupId}).size() : null;
            String title = CursorUtils.getString(cursor, "title");
            // A missing title becomes an empty string, and an account is built only when both type
            // and name are present.
            return new Group(groupId, title != null ? title : "", type != null && name != null ? new Account2(type, name) : null,
                    count);
        }
    }
}
