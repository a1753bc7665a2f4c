/*
 * Inserts a list of contacts sent over a Flutter method channel and replies with their contact ids
 * as strings. handle maps each incoming map to a Contact and picks the account. It then adds each
 * contact's insert operations to a shared pending list, calling applyInBatches whenever the next
 * contact would push it past 200 operations, and once more at the end. The pending operations,
 * each contact's start index, the pending contacts and their photos live in ValueHolder objects
 * shared by both methods, and applyInBatches replaces them with fresh lists after a complete
 * flush. A CancelFlag raised by a failed flush stops further work, so only one reply is sent.
 */
package app.contacts;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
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

import builders.ListBuilder;

import collect.ArrayUtils;
import collect.CollectionOps;
import collect.CollectionSizes;
import collect.EmptyLists;
import collect.EmptyMaps;
import collect.ListUtils;
import collect.MapUtils;

import model.Photo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import model.Contact;

import platform.AccountResolver;

import refs.CancelFlag;
import refs.ValueHolder;

import w6.Pair;

import app.codec.CloseUtils;
import app.codec.ContactMapper;
import app.codec.ListFactory;
import app.codec.OperationBuilder;

/**
 * Flutter method handler that inserts many raw contacts, grouping their insert operations into
 * batches so each applyBatch call carries at most 200 operations, unless one contact needs more.
 */
public final class BatchContactInserter extends MethodCallHandlerBase {
    public BatchContactInserter(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result)
            throws OperationApplicationException, RemoteException, IOException {
        // The for-each below throws on a null argument, and every element is cast to Map before
        // ContactMapper.fromMap turns it into a Contact.
        final var contactsData = (List<?>) call.argument("contacts");

        final var contentResolver = context.getContentResolver();
        final var contacts = new ArrayList<Contact>(CollectionSizes.sizeOrDefault(contactsData));
        for (Object value : contactsData) {
            contacts.add(ContactMapper.fromMap((Map) value));
        }

        final var accountData = (Map<?, ?>) call.argument("account");
        final Object accountName = (accountData != null ? accountData.get("name") : null);
        final Object accountType = (accountData != null ? accountData.get("type") : null);

        // An account is built only when both name and type are non-empty strings, passed to
        // Account2 as type first, then name; otherwise AccountResolver supplies the default
        // account.
        Account2 account = (accountName instanceof String v1 && v1.length() > 0) &&
                         (accountType instanceof String v2 && v2.length() > 0) ? new Account2(v2, v1) : null;

        if (account == null) {
            final var resolver = contentResolver;
            account = AccountResolver.getDefaultAccount(resolver);
        }

        // Soft limit on pending operations per flush; a contact whose own operations exceed it is
        // still added whole to an empty pending list.
        final var batchSize = 200;
        final var rawContactIds = new ArrayList<Object>();
        final var callbacks = new app.contacts.ContactMapper(0);

        // These holders are shared with applyInBatches and must stay aligned: operationIndices and
        // contactsList get one entry per pending contact, and each photo entry holds a position in
        // contactsList.
        final var allOps = new ValueHolder();
        allOps.value = new ArrayList<>();
        final var operationIndices = new ValueHolder();
        operationIndices.value = new ArrayList<>();
        final var contactPhotos = new ValueHolder();
        contactPhotos.value = new ArrayList<>();
        final var contactsList = new ValueHolder();
        contactsList.value = new ArrayList<>();
        final var cancelled = new CancelFlag();

        // Unpack Raw Contacts into Operations
        for (final var i : contacts) {
            // Only applyInBatches raises the flag, right after sending an error reply, so
            // returning here sends nothing more.
            if (cancelled.raised) {
                return;
            }

            final var startIndex = ((List) allOps.value).size();
            // The start index passed in is the offset this contact's operations will occupy once
            // appended to the pending list.
            final var contactOps = OperationBuilder.buildInsertOperations(i, account, startIndex, ((List) allOps.value).size(), callbacks);

            // Example: with 150 operations pending and a contact needing 60, 150 + 60 = 210 > 200,
            // so the 150 are flushed first; an empty pending list never flushes, so a contact
            // needing 250 is appended alone.
            if (!((List) allOps.value).isEmpty() && ((List) allOps.value).size() + contactOps.size() > batchSize) {
                applyInBatches(
                        allOps,
                        cancelled,
                        contentResolver,
                        operationIndices,
                        this,
                        result,
                        contactsList,
                        contactPhotos,
                        rawContactIds);

                if (cancelled.raised) {
                    return;
                }
                // After a complete flush the pending list is a fresh empty list, so this is 0, and
                // the operations are rebuilt because the first set was built for the old offset.
                final var newStartIndex = ((List) allOps.value).size();
                final var newContactOps = OperationBuilder.buildInsertOperations(i, account, newStartIndex, ((List) allOps.value).size(), callbacks);
                ((List) operationIndices.value).add(newStartIndex);
                ((List) allOps.value).addAll(newContactOps);
            } else {
                ((List) operationIndices.value).add(startIndex);
                ((List) allOps.value).addAll(contactOps);
            }

            ((List) contactsList.value).add(i);
            // Prefer the full-size photo, fall back to the thumbnail
            final Photo photo = i.photo;
            byte[] photoBytes;
            if (photo == null || (photoBytes = photo.fullSize) == null) {
                photoBytes = photo != null ? photo.thumbnail : null;
            }

            // The position stored with the photo is the contact's index in contactsList, which is
            // also its index in the raw id list that applyInBatches builds.
            if (photoBytes != null) {
                ((List) contactPhotos.value).add(new Pair(((List) contactsList.value).size() - 1, photoBytes));
            }
        }

        // Flushes what remains after the loop; with nothing pending it returns at once.
        applyInBatches(
                allOps,
                cancelled,
                contentResolver,
                operationIndices,
                this,
                result,
                contactsList,
                contactPhotos,
                rawContactIds);

        // rawContactIds has collected the contact ids of every flush in input order; after a
        // failed flush the error reply has already been sent.
        if (!cancelled.raised) {
            this.replySuccess(result, rawContactIds);
        }
    }

    /**
     * Applies the pending operations, resolves each new raw contact to its contact id, applies
     * contact updates, writes photos, and appends contact ids to rawContactIds. It returns early
     * without clearing anything when nothing is pending or the flag is raised. If any raw contact
     * has no contact id, it replies with an error and raises the flag.
     */
    public static void applyInBatches(
            ValueHolder allOps,
            CancelFlag cancelled,
            ContentResolver cr,
            ValueHolder operationIndices,
            BatchContactInserter contactInserter,
            MethodChannel.Result result,
            ValueHolder contactsList,
            ValueHolder contactPhotos,
            ArrayList<Object> rawContactIds)
            throws OperationApplicationException, RemoteException, IOException {
        final var ops = (List) allOps.value;
        if (ops.isEmpty() || cancelled.raised) {
            return;
        }

        List contentProviderResults;
        if (ops.isEmpty()) {
            contentProviderResults = EmptyLists.INSTANCE;
        } else {
            // A flush holds at most 200 operations, or one contact's that need more; those stay in
            // one batch so their back-references hold.
            final var batches = ListUtils.chunked(ops, Math.max(200, ops.size()));
            final var collected = new ArrayList<>();
            for (Object batch : batches) {
                final ContentProviderResult[] batchResults =
                        cr.applyBatch("com.android.contacts", new ArrayList<>((Collection) batch));
                // Results are concatenated in operation order, so an operation's index in ops is
                // its index in this list.
                CollectionOps.addAll(collected, (Iterable) ArrayUtils.asList(batchResults));
            }
            contentProviderResults = collected;
        }

        final var indices = (List) operationIndices.value;
        final var rawContactIdList = new ArrayList<Long>(CollectionSizes.sizeOrDefault(indices));

        // Each start index picks the result of that contact's first operation, and parseId reads
        // the trailing id of its URI, giving one raw id per pending contact in order.
        for (Object idx : indices) {
            final var result_obj = (ContentProviderResult) contentProviderResults.get(((Number) idx).intValue());
            final var uri = result_obj.uri;
            final long rawId = ContentUris.parseId(uri);
            rawContactIdList.add(Long.valueOf(rawId));
        }

        Map contactIdMap;
        if (rawContactIdList.isEmpty()) {
            contactIdMap = EmptyMaps.INSTANCE;
        } else {
            final String[] projection = {"_id", "contact_id"};
            // The clause holds one placeholder per id, and the ids are passed as its arguments.
            final String selection = "_id IN ("
                    + ListUtils.join(rawContactIdList, ",", null, null, new app.contacts.ContactMapper(1), 30) + ")";
            final var selectionArgs = new ArrayList<String>(CollectionSizes.sizeOrDefault(rawContactIdList));
            for (Long id : rawContactIdList) {
                selectionArgs.add(String.valueOf(id.longValue()));
            }
            // One query reads _id and contact_id for all new raw contacts, with the ids passed as
            // selection arguments.
            final Cursor cursor = cr.query(ContactsContract.RawContacts.CONTENT_URI, projection, selection,
                    selectionArgs.toArray(new String[0]), null);
            contactIdMap = null;
            if (cursor != null) {
                List rows = EmptyLists.INSTANCE;
                try {
                    if (cursor.moveToFirst()) {
                        final ListBuilder builder = ListFactory.newBuilder();
                        do {
                            final Long rowId = CursorUtils.getLong(cursor, "_id");
                            Pair row;
                            // A row with a null _id or contact_id becomes null and is dropped by
                            // filterNotNull, so its raw id counts as missing below.
                            if (rowId != null) {
                                final Long contactId = CursorUtils.getLong(cursor, "contact_id");
                                row = contactId != null ? new Pair(rowId, contactId) : null;
                            } else {
                                row = null;
                            }
                            builder.add(row);
                        } while (cursor.moveToNext());
                        rows = ListFactory.build(builder);
                    }
                    contactIdMap = MapUtils.toMap(ListUtils.filterNotNull((Iterable) rows));
                } catch (Throwable e) {
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
            // A null cursor leaves the map empty, so every raw id then counts as missing.
            if (contactIdMap == null) {
                contactIdMap = EmptyMaps.INSTANCE;
            }
        }

        if (!rawContactIdList.isEmpty()) {
            final var missingIds = new ArrayList<Long>();
            // Example: three raw ids with two found rows give the message for 1 raw contact(s),
            // and the raised flag stops handle from also replying success.
            for (Long id : rawContactIdList) {
                if (!contactIdMap.containsKey(id)) {
                    missingIds.add(id);
                }
            }
            if (!missingIds.isEmpty()) {
                contactInserter.replyError(result, "Failed to get contact IDs for " + missingIds.size() + " raw contact(s)");
                cancelled.raised = true;
                return;
            }
        }

        // zip pairs each pending contact with its raw id by position, since both lists hold one
        // entry per contact in the same order.
        final var contactRawPairs = ListUtils.zip((Iterable) contactsList.value, rawContactIdList);
        final var updateOps = new ArrayList<ContentProviderOperation>();
        for (Object item : contactRawPairs) {
            final var pair = (Pair) item;
            final var contact = (Contact) pair.first;
            final var rawId = ((Number) pair.second).longValue();
            // Every raw id was found by the check above, so this lookup returns a contact id.
            final var contactId = (Number) contactIdMap.get(rawId);
            final var updateOp = OperationBuilder.buildContactUpdate(contactId.longValue(), contact);
            // A null from buildContactUpdate means no update is applied for that contact.
            if (updateOp != null) {
                updateOps.add(updateOp);
            }
        }

        if (!updateOps.isEmpty()) {
            // Update operations go to applyBatch in chunks of at most 200.
            final var updateBatches = ListUtils.chunked(updateOps, 200);
            for (Object updateBatch : updateBatches) {
                cr.applyBatch("com.android.contacts", new ArrayList<>((Collection) updateBatch));
            }
        }

        for (Object item : (Iterable) contactPhotos.value) {
            final var photoPair = (Pair) item;
            final var contactIdx = ((Number) photoPair.first).intValue();
            final var imageBytes = (byte[]) photoPair.second;
            // The stored position indexes rawContactIdList, giving the raw contact whose display
            // photo is written.
            final var rawId = rawContactIdList.get(contactIdx).longValue();

            final var photoUri = Uri.withAppendedPath(
                    ContentUris.withAppendedId(
                            ContactsContract.RawContacts.CONTENT_URI,
                            rawId),
                    ContactsContract.Contacts.Photo.DISPLAY_PHOTO);

            // The raw contact's display photo is opened read-write and the bytes are written in
            // one call; each stream is closed on both paths, with closeFinally keeping the
            // original error.
            final var fd = cr.openAssetFileDescriptor(photoUri, "rw");
            // A null descriptor skips this photo without an error.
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

        // Appends the contact id of each raw contact as a string, in pending order; these
        // accumulate across flushes and form the final reply.
        for (final long rawId : rawContactIdList) {
            final var contactId = (Number) contactIdMap.get(rawId);
            rawContactIds.add(String.valueOf(contactId.longValue()));
        }

        // Clearing the shared lists makes the next contact start at index 0 and restarts photo
        // positions for the next flush.
        allOps.value = new ArrayList<>();
        operationIndices.value = new ArrayList<>();
        contactPhotos.value = new ArrayList<>();
        contactsList.value = new ArrayList<>();
    }
}
