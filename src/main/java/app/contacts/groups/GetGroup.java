/*
 * Looks up one contact group by its id, optionally with its contact count, and replies with the
 * group's map form or null.
 */
package app.contacts.groups;

import android.content.ContentResolver;
import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import handlers.MethodCallHandlerBase;
import app.codec.MethodCallArgs;
import app.codec.GroupQueries;
import app.contacts.model.Group;

public final class GetGroup extends MethodCallHandlerBase {

    public GetGroup(Context context, ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) throws IOException {
        String groupId = (String) call.argument("groupId");
        Objects.requireNonNull(groupId);
        // The contact count is left out unless the caller asks for it.
        boolean withContactCount = MethodCallArgs.getBoolean(call, "withContactCount", false);
        ContentResolver resolver = context.getContentResolver();

        Group group = GroupQueries.findGroup(resolver, groupId, withContactCount);

        // Replies success with null when no group matches the id, not with an error.
        replySuccess(result, group != null ? group.toMap() : null);
    }
}
