/*
 * Returns the contact groups that one contact belongs to, as a list of maps. A first query reads
 * the contact's group-membership data rows to collect group row ids. A second query loads only
 * those ids from the groups table, sorted by title. Each row becomes a Group, and the result is
 * converted to maps for the reply. Each cursor is closed on both the normal and the failing path,
 * and a null cursor from either query falls back to an empty list.
 */
package app.contacts.groups;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import account.Account2;
import db.CursorUtils;
import handlers.MethodCallHandlerBase;
import app.codec.CloseUtils;
import app.codec.ListFactory;
import builders.ListBuilder;
import collect.CollectionSizes;
import collect.EmptyLists;
import collect.ListUtils;
import app.contacts.model.Group;

public final class GetContactGroups extends MethodCallHandlerBase {

    public GetContactGroups(Context context, ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) throws IOException {
        String contactId = (String) call.argument("contactId");
        // A missing contactId argument fails here with a NullPointerException before any query
        // runs.
        Objects.requireNonNull(contactId);
        ContentResolver resolver = context.getContentResolver();

        List emptyList = EmptyLists.INSTANCE;
        List<String> groupIds = null;
        String[] strings = {"data1"};
        // For the group-membership mimetype, data1 holds the row id of the group, so each matching
        // row names one group of this contact.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, strings, "contact_id = ? AND mimetype = ?", new String[]{contactId, "vnd.android.cursor.item/group_membership"}, null);
        // A null cursor leaves groupIds null, and the check after this block turns it into the
        // empty list.
        if (cursor != null) {
            try {
                List<String> values;
                if (cursor.moveToFirst()) {
                    ListBuilder builder = ListFactory.newBuilder();
                    do {
                        String groupId = CursorUtils.getString(cursor, "data1");
                        // A null id becomes an empty string so that the filter below drops it
                        // instead of passing null on.
                        if (groupId == null) {
                            groupId = "";
                        }
                        builder.add(groupId);
                    } while (cursor.moveToNext());
                    values = ListFactory.build(builder);
                } else {
                    values = emptyList;
                }
                // Drops empty ids, so values of ["3", "", "7"] leave ["3", "7"].
                ArrayList<String> filtered = new ArrayList<>();
                for (String groupId : values) {
                    if (groupId.length() > 0) {
                        filtered.add(groupId);
                    }
                }
                groupIds = filtered;
            } catch (Throwable e) {
                CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        }
        if (groupIds == null) {
            groupIds = emptyList;
        }
        List<Group> groups = emptyList;
        // With no membership ids the groups query is skipped, because an empty IN list would not
        // form a valid selection.
        if (!groupIds.isEmpty()) {
            // One "?" placeholder per group id
            String placeholders = ListUtils.join(groupIds, ",", null, null, id -> "?", 30);
            // Besides matching the ids, this leaves out auto-add groups, favorites groups, deleted
            // rows and groups that are not visible.
            String where = "_id IN (" + placeholders + ") AND auto_add = 0 AND favorites = 0 AND deleted = 0 AND group_visible = 1";
            // The arguments bind to the placeholders in the same order as groupIds.
            String[] args = (String[]) groupIds.toArray(new String[0]);
            Cursor groupCursor = resolver.query(ContactsContract.Groups.CONTENT_URI, new String[]{"_id", "title", "account_type", "account_name"}, where, args, "title");
            List<Group> mapped = null;
            if (groupCursor != null) {
                try {
                    if (groupCursor.moveToFirst()) {
                        ListBuilder builder = ListFactory.newBuilder();
                        do {
                            String id = CursorUtils.getString(groupCursor, "_id");
                            if (id == null) {
                                id = "";
                            }
                            String title = CursorUtils.getString(groupCursor, "title");
                            if (title == null) {
                                title = "";
                            }
                            String type = CursorUtils.getString(groupCursor, "account_type");
                            String name = CursorUtils.getString(groupCursor, "account_name");
                            // An account is attached only when both its type and its name are
                            // present; otherwise the group has none.
                            Account2 account = (type != null && name != null) ? new Account2(type, name) : null;
                            builder.add(new Group(id, title, account, null));
                        } while (groupCursor.moveToNext());
                        mapped = ListFactory.build(builder);
                    } else {
                        mapped = emptyList;
                    }
                } catch (Throwable e) {
                    CloseUtils.closeFinally(groupCursor, e);
                    throw e;
                }
                groupCursor.close();
            }
            // mapped stays null only when the groups cursor was null, and groups then remains the
            // empty list.
            if (mapped != null) {
                groups = mapped;
            }
        }
        Collection<Group> src = groups;
        List<Object> maps = new ArrayList<>(CollectionSizes.sizeOrDefault(src));
        for (Group group : src) {
            maps.add(group.toMap());
        }
        // A contact with no visible groups gets an empty list, not null.
        replySuccess(result, maps);
    }
}
