/*
 * Renames a contact group by updating the title column of that one group row. It replies with an
 * error when no row changes.
 */
package app.contacts.groups;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;

public final class RenameGroup extends MethodCallHandlerBase {

    public RenameGroup(Context context, ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        String groupId = (String) call.argument("groupId");
        Objects.requireNonNull(groupId);
        String name = (String) call.argument("name");
        Objects.requireNonNull(name);

        // The group id is appended to the groups URI as a path segment, so the update targets that
        // single row without a selection.
        Uri uri = Uri.withAppendedPath(ContactsContract.Groups.CONTENT_URI, groupId);
        ContentValues values = new ContentValues();
        values.put("title", name);

        ContentResolver resolver = context.getContentResolver();
        int updated = resolver.update(uri, values, null, null);
        // Zero updated rows covers both an unknown id and an update that changed nothing.
        if (updated == 0) {
            replyError(result, "Group not found or could not be updated");
        } else {
            replySuccess(result, null);
        }
    }
}
