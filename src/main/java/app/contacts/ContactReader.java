package app.contacts;

import android.content.Context;

import app.contacts.ops.ContactLoader;

import collect.ListUtils;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import model.Contact;

/**
 * Flutter method handler that reads one contact by its id with the requested properties, or
 * answers null when there is no such contact.
 */
public final class ContactReader extends MethodCallHandlerBase {
    public ContactReader(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        final String id = call.argument("id");
        final List<?> properties = call.argument("properties");
        // Null entries are dropped and duplicates collapse into one; a missing list reads no
        // properties.
        final Set fields = ListUtils.toSet(ListUtils.filterNotNull(properties != null ? properties : List.of()));
        final Contact contact = ContactLoader.loadContact(context.getContentResolver(), id, fields, null, null, false);
        // A missing contact is answered as success with null, not as an error.
        replySuccess(result, contact != null ? contact.toMap() : null);
    }
}
