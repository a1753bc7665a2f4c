/*
 * Removes several contacts from one group by deleting their group-membership data rows, and
 * replies with null once the delete has been issued.
 */
package app.contacts.groups;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.ContactsContract;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;
import collect.ListUtils;

public final class RemoveContactsFromGroup extends MethodCallHandlerBase {

    public RemoveContactsFromGroup(Context context, ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        String groupId = (String) call.argument("groupId");
        Objects.requireNonNull(groupId);
        Iterable<Object> idList = (Iterable<Object>) call.argument("contactIds");
        Objects.requireNonNull(idList);

        ArrayList<String> selectedContactIds = new ArrayList<>();
        for (Object item : idList) {
            // Non-string entries in contactIds are skipped without any error.
            String id = (item instanceof String) ? (String) item : null;
            if (id != null) selectedContactIds.add(id);
        }
        ContentResolver resolver = context.getContentResolver();

        // One "?" placeholder per contact id
        String inClause = ListUtils.join(selectedContactIds, ",", null, null, id -> "?", 30);
        String[] prefix = {"vnd.android.cursor.item/group_membership", groupId};
        String[] ids = selectedContactIds.toArray(new String[0]);
        // The arguments are laid out as the mimetype, then the group id, then each contact id,
        // matching the order of the placeholders. For ids ["5", "9"] they become [mimetype,
        // groupId, "5", "9"].
        String[] args = Arrays.copyOf(prefix, 2 + ids.length);
        System.arraycopy(ids, 0, args, 2, ids.length);
        // The number of deleted rows is not checked, so the reply is success even when nothing
        // matched.
        resolver.delete(ContactsContract.Data.CONTENT_URI, "mimetype = ? AND data1 = ? AND contact_id IN (" + inClause + ")", args);
        replySuccess(result, null);
    }
}
