/*
 * Decodes the sent contact from the "contact" argument and turns the "properties" list, nulls
 * dropped, into the set of fields to write. Only those fields are loaded as the stored copy, so
 * the diff built by OperationBuilder covers just them. An error is replied when the stored copy or
 * a raw contact is missing.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.codec.OperationBuilder;
import app.contacts.ops.ContactLoader;

import collect.ListUtils;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import model.Contact;

/**
 * Flutter method handler that writes a contact's requested properties: the stored contact is read,
 * the changes against it go to the contact's first raw contact in one batch, and the id comes back.
 */
public final class ContactUpdater extends MethodCallHandlerBase {
    public ContactUpdater(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) throws Exception {
        final Contact contact = app.codec.ContactMapper.fromMap((Map) call.argument("contact"));
        final List<?> properties = call.argument("properties");
        final Set<String> fields = ListUtils.toSet(ListUtils.filterNotNull(properties != null ? properties : List.of()));
        final ContentResolver cr = context.getContentResolver();
        final Contact stored = contact.id == null ? null : ContactLoader.loadContact(cr, contact.id, fields, null, null, false);
        Long rawContactId = null;
        // Sorting by _id makes moveToFirst pick the lowest raw contact id, so with several raw
        // contacts only that one is written; try-with-resources closes the cursor even if reading
        // throws.
        try (Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, new String[] {"_id"}, "contact_id = ?",
                new String[] {String.valueOf(contact.id)}, "_id")) {
            if (cursor != null && cursor.moveToFirst()) {
                rawContactId = cursor.getLong(0);
            }
        }
        // Without a stored copy there is nothing to diff against, and without a raw contact no row
        // to write to; a null id leaves stored null and ends here as "Contact not found: null".
        if (stored == null || rawContactId == null) {
            replyError(result, "Contact not found: " + contact.id);
            return;
        }
        final ArrayList ops = OperationBuilder.buildUpdateOperations(cr, stored, contact, fields, rawContactId);
        // An empty batch is not sent, yet the id is still replied, so the reply is the same
        // whether or not anything changed.
        if (!ops.isEmpty()) {
            cr.applyBatch("com.android.contacts", ops);
        }
        replySuccess(result, contact.id);
    }
}
