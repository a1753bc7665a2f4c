/*
 * Deletes every raw contact that belongs to the given contact ids and replies null on success, or
 * an error message if a delete throws. Only string ids are kept, and an empty result replies
 * success without touching the provider. Ids are deleted in chunks, each id bound as its own
 * selection argument.
 */
package app.contacts;

import android.content.Context;
import android.provider.ContactsContract;

import handlers.MethodCallHandlerBase;

import collect.ListUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ContactDeleter extends MethodCallHandlerBase {
    public ContactDeleter(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        // The for-each throws on a null argument; non-string elements are dropped silently.
        final var contactsIds = (Iterable<?>) call.argument("ids");
        final var stringIds = new ArrayList<String>();
        for (Object it : contactsIds) {
            if (it instanceof String) {
                stringIds.add((String) it);
            }
        }

        if (stringIds.isEmpty()) {
            this.replySuccess(result, null);
            return;
        }

        final var contentResolver = context.getContentResolver();
        try {
            if (!stringIds.isEmpty()) {
                // Delete in chunks of 900 ids, each id bound as a selection argument
                final var chunks = ListUtils.chunked(stringIds, 900);
                for (Object i : chunks) {
                    final var ids = (List) i;
                    final var placeholders = ListUtils.join(
                            (Iterable) ids,
                            ",",
                            null,
                            null,
                            new ContactMapper(2),
                            30
                    );
                    // The clause matches on the contact_id column of raw contacts, so all raw
                    // contacts of each listed contact are removed.
                    final var whereClause = "contact_id IN (" + placeholders + ")";

                    contentResolver.delete(
                            ContactsContract.RawContacts.CONTENT_URI,
                            whereClause,
                            (String[]) ((Collection) ids).toArray(new String[0]));
                }
            }
            this.replySuccess(result, null);
        } catch (Exception e) {
            this.replyError(result, "Failed to delete contacts: " + e.getMessage());
        }
    }
}
