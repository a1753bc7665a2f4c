/*
 * Inserts one contact sent over a Flutter method channel and replies with its contact id as a
 * string. It builds the insert operations for the given or default account, applies them, and
 * takes the raw contact id from the first result. It then looks up the raw contact's contact id
 * and applies any contact update and the display photo. If no contact id is found, it replies with
 * an error and skips the update and photo.
 */
package app.contacts;

import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import account.Account2;

import handlers.MethodCallHandlerBase;
import db.CursorUtils;

import collect.ArrayUtils;
import collect.CollectionOps;
import collect.EmptyLists;
import collect.ListUtils;

import model.Photo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import platform.AccountResolver;

import app.codec.CloseUtils;
import app.codec.ContactMapper;
import app.codec.ListFactory;
import app.codec.OperationBuilder;

public final class ContactInserter extends MethodCallHandlerBase {
    public ContactInserter(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result)
            throws OperationApplicationException, RemoteException, IOException {
        final var contactData = (Map<?, ?>) call.argument("contact");
        final var contact = ContactMapper.fromMap(contactData);

        final var accountData = (Map<?, ?>) call.argument("account");
        final Object accountName = (accountData != null ? accountData.get("name") : null);
        final Object accountType = (accountData != null ? accountData.get("type") : null);

        // An account is built only when both name and type are non-empty strings, passed as type
        // then name; otherwise AccountResolver supplies the default.
        Account2 account = (accountName instanceof String v1 && v1.length() > 0) &&
                         (accountType instanceof String v2 && v2.length() > 0) ? new Account2(v2, v1) : null;

        if (account == null) {
            final var cr = context.getContentResolver();
            final var resolver = cr;
            account = AccountResolver.getDefaultAccount(resolver);
        }

        // Start index 0 because these operations make up the whole list, and no callback object is
        // passed.
        final var ops = OperationBuilder.buildInsertOperations(contact, account, 0, 0, null);

        final var contentResolver = context.getContentResolver();
        final var cr = contentResolver;
        List results;
        if (ops.isEmpty()) {
            results = EmptyLists.INSTANCE;
        } else {
            // Each chunk of at most 200 operations goes to its own applyBatch call, and the
            // results are concatenated in order.
            final var batches = ListUtils.chunked(ops, 200);
            final var collected = new ArrayList<>();
            for (Object batch : batches) {
                final ContentProviderResult[] batchResults =
                        cr.applyBatch("com.android.contacts", new ArrayList<>((Collection) batch));
                CollectionOps.addAll(collected, (Iterable) ArrayUtils.asList(batchResults));
            }
            results = collected;
        }
        // The first result's URI gives the raw contact id; with no operations, get(0) on the empty
        // list throws.
        final var rawContactId = ContentUris.parseId(((ContentProviderResult) results.get(0)).uri);

        final var contentResolver2 = context.getContentResolver();
        final var cr2 = contentResolver2;
        final String[] projection = {"contact_id"};
        final String[] selectionArgs = {String.valueOf(rawContactId)};
        // The raw id is bound as the single argument of the _id selection.
        final Cursor cursor = cr2.query(ContactsContract.RawContacts.CONTENT_URI, projection, "_id = ?", selectionArgs, null);
        Long foundContactId;
        if (cursor != null) {
            try {
                // Only the first row is read; no row, a null contact_id or a null cursor leaves
                // the contact id null.
                if (cursor.moveToFirst()) {
                    foundContactId = CursorUtils.getLong(cursor, "contact_id");
                } else {
                    foundContactId = null;
                }
            } catch (Throwable e) {
                CloseUtils.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
        } else {
            foundContactId = null;
        }

        if (foundContactId != null) {
            final long contactId = foundContactId;
            final var updateOp = OperationBuilder.buildContactUpdate(contactId, contact);
            if (updateOp != null) {
                final var contentResolver3 = context.getContentResolver();
                final var cr3 = contentResolver3;
                // The single update is wrapped in a list so it goes through the same chunked
                // applyBatch path.
                final List operations = ListFactory.listOf(updateOp);
                if (!operations.isEmpty()) {
                    final var batches = ListUtils.chunked((Iterable) operations, 200);
                    for (final Object batch : batches) {
                        cr3.applyBatch("com.android.contacts", new ArrayList<>((Collection) batch));
                    }
                }
            }

            // Prefer the full-size photo, fall back to the thumbnail
            final Photo photo = contact.photo;
            byte[] imageBytes = null;
            byte[] fullSize;
            if (photo != null && (fullSize = photo.fullSize) != null) {
                imageBytes = fullSize;
            } else if (photo != null) {
                imageBytes = photo.thumbnail;
            }

            if (imageBytes != null) {
                final var contentResolver4 = context.getContentResolver();
                final var cr4 = contentResolver4;
                final var photoUri = Uri.withAppendedPath(
                        ContentUris.withAppendedId(
                                ContactsContract.RawContacts.CONTENT_URI,
                                rawContactId),
                        ContactsContract.Contacts.Photo.DISPLAY_PHOTO);

                // The photo goes to the raw contact's display photo, opened read-write; a null
                // descriptor skips it and success is still replied.
                final var fd = cr4.openAssetFileDescriptor(photoUri, "rw");
                if (fd != null) {
                    try {
                        final var output = fd.createOutputStream();
                        try {
                            output.write(imageBytes);
                        } catch (Throwable e) {
                            CloseUtils.closeFinally(output, e);
                            throw e;
                        }
                        output.close();
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(fd, e);
                        throw e;
                    }
                    fd.close();
                }
            }
            // The reply carries the contact id read from the query, not the raw contact id.
            this.replySuccess(result, String.valueOf(contactId));
        } else {
            this.replyError(result, "Failed to get contact ID after creation");
            return;
        }
    }
}
