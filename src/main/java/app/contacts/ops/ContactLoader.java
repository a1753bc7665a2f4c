/*
 * Loads contacts from the Android contacts provider into MutableContact objects kept in
 * LinkedHashMaps keyed by contact id. queryFiltered turns search criteria into a contact id list,
 * reads matching Contacts rows in display-name order, optionally keeps only contacts with a raw
 * contact in an account, applies a limit, and hands the ids to ContactRowLoader in chunks of 900.
 * loadContact resolves one id or lookup key, reads its Contacts row through queryContacts, its
 * data rows through fillDetails and queryDataRows, and optionally its raw contacts through
 * loadAccounts. fillDetails can run data queries on the shared executor and folds their maps
 * together with mergeContacts. Each cursor and stream is closed on both the normal and the failing
 * path, and checked exceptions leave through sneakyThrow without being declared.
 */
package app.contacts.ops;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.RawContacts;

import account.Account2;
import platform.AccountResolver;
import builders.ListBuilder;
import builders.MimeGroups;
import app.codec.CloseUtils;
import codec.ContactFiller;
import codec.Streams;
import codec.IdQueries;
import app.codec.ListFactory;
import collect.CollectionSizes;
import collect.EmptyLists;
import collect.ListUtils;
import app.contact.MutableContact;
import db.CursorUtils;
import model.Photo;
import model.StructuredName;
import model.AndroidData;
import model.RawContact;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class ContactLoader {

    /**
     * Shared pool used by fillDetails; since the mime types are split into at most four batches,
     * each batch of one call can get its own thread.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);

    /**
     * Reads the whole resource behind photoUri into a byte array and adds it to mc.photo. A null
     * or empty URI, a null stream, or any Exception while opening or reading leaves mc unchanged.
     */
    public static void loadPhoto(MutableContact mc, ContentResolver cr, String photoUri) {
        Photo photo = null;
        if (photoUri != null && photoUri.length() > 0) {
            byte[] data = null;
            try {
                InputStream is = cr.openInputStream(Uri.parse(photoUri));
                if (is != null) {
                    byte[] result;
                    try {
                        // The starting capacity is at least 8192 bytes, or the stream's reported
                        // available byte count if larger; the buffer still grows during the copy.
                        ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.max(8192, is.available()));
                        Streams.copy(is, baos);
                        result = baos.toByteArray();
                    } catch (Throwable t) {
                        // Closes the stream with the failure attached, then rethrows; the
                        // enclosing catch swallows Exceptions, so a failed read only means no
                        // photo, while an Error still propagates.
                        CloseUtils.closeFinally(is, t);
                        throw t;
                    }
                    // On success the stream is closed only after the copy has finished, before the
                    // bytes are used.
                    is.close();
                    data = result;
                }
            } catch (Exception ignore) {
            }
            if (data != null) photo = new Photo(data, null, null);
        }
        if (photo != null) {
            // An existing photo is merged with the new one instead of being replaced.
            mc.photo = mc.photo != null ? mc.photo.merge(photo) : photo;
        }
    }

    /**
     * Runs one query on the Contacts table and returns a map of MutableContacts in cursor order. A
     * null or empty ids list produces no selection, so every contact is read. With photoOnly set,
     * each row's thumbnail URI is also loaded through loadPhoto, which opens a stream per row.
     */
    public static LinkedHashMap<String, MutableContact> queryContacts(ContentResolver cr,
                                                                      List ids,
                                                                      Set<String> fields,
                                                                      boolean photoOnly) {
        try {
            LinkedHashMap<String, MutableContact> contacts = new LinkedHashMap<>();
            QuerySpec spec = IdSelection.buildIdSelection(ids);
            WeakHashMap cache = CursorUtils.cache;
            Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI,
                    ContactQueries.contactColumns(photoOnly, fields), spec.where, spec.args, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String cid = CursorUtils.getString(cursor, ContactsContract.Contacts._ID);
                            // A null id becomes empty, which getOrCreateContact rejects, so such a
                            // row is skipped rather than stored under a null key.
                            if (cid == null) cid = "";
                            MutableContact mc = getOrCreateContact(contacts, cid);
                            if (mc != null) {
                                ContactFiller.fillContact(cursor, fields, mc);
                                if (photoOnly) {
                                    String mc2 = CursorUtils.getString(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
                                    loadPhoto(mc, cr, mc2);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    // Closes the cursor with the failure attached and rethrows the same throwable.
                    CloseUtils.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
            }
            return contacts;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable leaves unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends a RawContact for each raw contact of a contact already in the map. Rows for other
     * contacts are ignored.
     */
    public static void loadAccounts(ContentResolver cr, List ids, LinkedHashMap<String, MutableContact> contacts) {
        try {
            // Empty ids issue no query and add nothing.
            if (ids.isEmpty()) return;
            WeakHashMap cache = CursorUtils.cache;
            // The ids are both joined into the IN list and passed as selection args, so the list
            // must hold one bound placeholder per id, and every element of ids must be a String or
            // the array copy fails.
            Cursor cursor = cr.query(
                    RawContacts.CONTENT_URI,
                    new String[]{RawContacts.CONTACT_ID, RawContacts._ID, RawContacts.SOURCE_ID, RawContacts.ACCOUNT_TYPE, RawContacts.ACCOUNT_NAME},
                    RawContacts.CONTACT_ID + " IN (" + ListUtils.join((Iterable) ids, ",", null, null, new app.contacts.ContactMapper(2), 30) + ")",
                    (String[]) ids.toArray(new String[0]), null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String cid = CursorUtils.getString(cursor, RawContacts.CONTACT_ID);
                            // In a do-while, continue jumps to the loop condition, so moveToNext
                            // still runs for skipped rows.
                            if (cid == null) continue;
                            MutableContact mc = contacts.get(cid);
                            if (mc == null) continue;
                            Long rcId = CursorUtils.getLong(cursor, RawContacts._ID);
                            String rawId = rcId != null ? String.valueOf(rcId.longValue()) : null;
                            String sourceId = CursorUtils.getString(cursor, RawContacts.SOURCE_ID);
                            String accType = CursorUtils.getString(cursor, RawContacts.ACCOUNT_TYPE);
                            String accName = CursorUtils.getString(cursor, RawContacts.ACCOUNT_NAME);
                            // An account is built only when both type and name are non-null and
                            // non-empty.
                            Account2 account = accType != null && accType.length() != 0 && accName != null && accName.length() != 0
                                    ? new Account2(accType, accName) : null;
                            // A RawContact is recorded only if at least one of raw id, source id
                            // or account is present.
                            if (rawId != null || sourceId != null || account != null) {
                                mc.rawContactInfos.add(new RawContact(rawId, sourceId, account));
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    CloseUtils.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Criteria keys are tried in the order id, name, phone, email, group, and only the first with
     * a non-null value is used. Null criteria, or none of those keys, means no id filter and all
     * contacts are read. A filter that finds no ids returns the empty list without querying
     * Contacts.
     */
    public static List queryFiltered(ContentResolver cr, Set<String> fields,
                                     Map<?, ?> criteria,
                                     Account2 account, Integer limit) {
        try {
            ContactIdList idList;
            if (criteria == null) {
                // A ContactIdList holding null stands for no id restriction.
                idList = new ContactIdList(null);
            } else {
                List filterIds;
                if (criteria.get("id") != null) {
                    Object value = criteria.get("id");
                    // An id value that is not a List is treated as no filter at all.
                    filterIds = value instanceof List ? (List) value : null;
                } else if (criteria.get("name") != null) {
                    String name = (String) criteria.get("name");
                    // The name is URL-encoded as a path segment of the provider's filter URI;
                    // directory 0 is the default, local directory.
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(name))
                            .buildUpon().appendQueryParameter("directory", "0").build();
                    filterIds = IdQueries.queryIds(cr, uri, "_id", new String[]{"_id"}, null, null);
                } else if (criteria.get("phone") != null) {
                    String phone = (String) criteria.get("phone");
                    // The same substring pattern is bound twice, once for data1 and once for
                    // data4; any percent sign or underscore in the input also acts as a LIKE
                    // wildcard.
                    String[] phoneArgs = new String[]{"%" + phone + "%", "%" + phone + "%"};
                    filterIds = IdQueries.queryIds(cr, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "contact_id",
                            new String[]{"contact_id"}, "data1 LIKE ? OR data4 LIKE ?", phoneArgs);
                } else if (criteria.get("email") != null) {
                    String email = (String) criteria.get("email");
                    String[] emailArgs = new String[]{"%" + email + "%"};
                    filterIds = IdQueries.queryIds(cr, ContactsContract.CommonDataKinds.Email.CONTENT_URI, "contact_id",
                            new String[]{"contact_id"}, "data1 LIKE ?", emailArgs);
                } else if (criteria.get("group") != null) {
                    // The group value is split into ids, which must be Strings for the later array
                    // copy.
                    List groupIds = ListFactory.splitIds((String) criteria.get("group"));
                    String placeholders = ListUtils.join((Iterable) groupIds, ",", null, null, new app.contacts.ContactMapper(2), 30);
                    ArrayList groupWhere = new ArrayList<>();
                    ArrayList groupArgs = new ArrayList<>();
                    groupWhere.add("data1 IN (" + placeholders + ")");
                    groupArgs.addAll(groupIds);
                    // groupWhere holds a single clause, so the join returns it as is before the
                    // mimetype condition is appended.
                    String selection = ListUtils.join(groupWhere, " AND ", null, null, null, 62).concat(" AND mimetype = ?");
                    ArrayList allArgs = new ArrayList<>(groupArgs.size() + 1);
                    allArgs.addAll(groupArgs);
                    // The mimetype argument goes last because its placeholder is the last one in
                    // the selection.
                    allArgs.add("vnd.android.cursor.item/group_membership");
                    String[] selectionArgs = (String[]) allArgs.toArray(new String[0]);
                    filterIds = IdQueries.queryIds(cr, ContactsContract.Data.CONTENT_URI, "contact_id",
                            new String[]{"contact_id"}, selection, selectionArgs);
                } else {
                    filterIds = null;
                }
                idList = new ContactIdList(filterIds);
            }

            EmptyLists empty = EmptyLists.INSTANCE;
            List ids = idList.ids;
            // Continues when there is no filter or the filter found ids; an empty filter result
            // skips to the empty return.
            if (ids == null || !ids.isEmpty()) {
                QuerySpec qs = IdSelection.buildIdSelection(ids);
                MimeGroups mgs = ContactQueries.mimeGroups(fields);
                boolean photoOnly = isPhotoOnly(mgs);
                ListBuilder fillColumns = ContactQueries.dataColumns(fields);

                ArrayList resolvedIds = new ArrayList<>();
                LinkedHashMap<String, MutableContact> contacts = new LinkedHashMap<>();
                Uri contactsUri = ContactsContract.Contacts.CONTENT_URI.buildUpon()
                        .appendQueryParameter("directory", "0")
                        .build();
                WeakHashMap cache = CursorUtils.cache;
                Cursor cursor = cr.query(contactsUri,
                        ContactQueries.contactColumns(photoOnly, fields),
                        qs.where, qs.args,
                        ContactsContract.Contacts.DISPLAY_NAME + " COLLATE UNICODE ASC");
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                String cid = CursorUtils.getString(cursor, ContactsContract.Contacts._ID);
                                if (cid == null) cid = "";
                                MutableContact mc = getOrCreateContact(contacts, cid);
                                if (mc != null) {
                                    ContactFiller.fillContact(cursor, fields, mc);
                                    if (photoOnly) {
                                        String mc2 = CursorUtils.getString(cursor, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);
                                        loadPhoto(mc, cr, mc2);
                                    }
                                    resolvedIds.add(mc.contactId);
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                }

                List afterAccount;
                if (account != null) {
                    LinkedHashSet accountIds = new LinkedHashSet<>();
                    List found;
                    // With no resolved ids, the contact ids of the account are read straight from
                    // RawContacts; otherwise the resolved ids are checked against the account in
                    // chunks.
                    if (resolvedIds.isEmpty()) {
                        Cursor c2 = cr.query(
                                RawContacts.CONTENT_URI,
                                new String[]{RawContacts.CONTACT_ID},
                                RawContacts.ACCOUNT_TYPE + " = ? AND " + RawContacts.ACCOUNT_NAME + " = ?",
                                new String[]{account.type, account.name}, null);
                        if (c2 != null) {
                            try {
                                Object items;
                                if (!c2.moveToFirst()) {
                                    items = empty;
                                } else {
                                    ListBuilder accumulator = ListFactory.newBuilder();
                                    do {
                                        accumulator.add(CursorUtils.getString(c2, RawContacts.CONTACT_ID));
                                    } while (c2.moveToNext());
                                    items = ListFactory.build(accumulator);
                                }
                                // Null ids are dropped and duplicates removed, since one contact
                                // can have several raw contacts in the same account.
                                found = ListUtils.toList(ListUtils.toSet(ListUtils.filterNotNull((Iterable) items)));
                            } catch (Throwable t) {
                                CloseUtils.closeFinally(c2, t);
                                throw t;
                            }
                            c2.close();
                        } else {
                            found = null;
                        }
                        // A null cursor is treated as no matches.
                        if (found == null) found = empty;
                    } else {
                        // collects the ids of the given contacts that have a raw contact in the account
                        ContactBarcodeTask loader = new ContactBarcodeTask(account, cr, accountIds, 0);
                        if (!resolvedIds.isEmpty()) {
                            // Chunks of 900 ids keep each query below SQLite's usual limit of 999
                            // bound parameters.
                            ArrayList chunks = ListUtils.chunked(resolvedIds, 900);
                            for (Object chunk : chunks) {
                                loader.invoke(chunk);
                            }
                        }
                        found = ListUtils.toList(accountIds);
                    }
                    // The filter walks resolvedIds, so display-name order is kept; for example
                    // resolved 5, 2, 9 with account ids 9 and 5 gives 5, 9.
                    Set resolvedSet = ListUtils.toSet((Iterable) found);
                    ArrayList filtered = new ArrayList<>();
                    afterAccount = filtered;
                    for (Object id : resolvedIds) {
                        if (resolvedSet.contains((String) id)) filtered.add(id);
                    }
                } else {
                    afterAccount = resolvedIds;
                }

                List finalIds = afterAccount;
                // The limit takes the first ids in display-name order after the account filter.
                if (limit != null) finalIds = ListUtils.take(finalIds, limit.intValue());

                if (!finalIds.isEmpty()) {
                    ArrayList result = new ArrayList<>();
                    // The loader shares the contacts map read above and appends into result, which
                    // is returned once every chunk is loaded.
                    ContactRowLoader rowLoader = new ContactRowLoader(mgs, photoOnly, cr, account, fields, fillColumns, contacts, result);
                    // rows are loaded in chunks of 900 ids
                    if (!finalIds.isEmpty()) {
                        ArrayList chunks = ListUtils.chunked((Iterable) finalIds, 900);
                        for (Object chunk : chunks) {
                            rowLoader.loadChunk(chunk);
                        }
                    }
                    return result;
                }
            }
            // Reached when the id filter or the account and limit steps leave no ids.
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when a lookup key does not resolve to a contact URI or when no Contacts row
     * exists for the id. With isLookupKey, the id is taken from the last path segment of the
     * resolved URI.
     */
    public static model.Contact loadContact(ContentResolver cr, String idOrLookupKey,
                                      Set<String> fields, Account2 filterAccount,
                                      List filterRawContactIds, boolean isLookupKey) {
        String contactId = idOrLookupKey;
        if (isLookupKey) {
            Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, idOrLookupKey);
            Uri queryUri = ContactsContract.Contacts.lookupContact(cr, lookupUri);
            if (queryUri == null) return null;
            contactId = queryUri.getLastPathSegment();
            if (contactId == null) return null;
        }

        MimeGroups mgs = ContactQueries.mimeGroups(fields);
        boolean photoOnly = isPhotoOnly(mgs);
        // The single id is turned into an id list so the shared list-based query can be reused.
        LinkedHashMap<String, MutableContact> contacts = queryContacts(cr, ListFactory.splitIds(contactId), fields, photoOnly);
        MutableContact mc = contacts.get(contactId);
        if (mc == null) return null;

        ListBuilder fillColumns = ContactQueries.dataColumns(fields);
        // Data rows are read only when some mime type is requested and the request is not photo
        // only, since the photo-only case already loaded the thumbnail in queryContacts.
        if (!mgs.mimeTypes.isEmpty() && !photoOnly) {
            fillDetails(cr, contactId, null, filterRawContactIds, filterAccount, fields, fillColumns, mgs, contacts);
        }

        // Accounts are always set, whatever fields were asked for.
        mc.accounts = AccountResolver.accountsFor(cr, contactId);
        // Raw contact entries are loaded only when identifiers are requested.
        if (fields.contains("identifiers")) {
            loadAccounts(cr, ListFactory.splitIds(contactId), contacts);
        }

        return mc.toContact(fields, cr);
    }

    /**
     * Returns the existing entry for the id or inserts a new one; an empty id returns null and
     * callers skip the row. contactId must not be null.
     */
    public static MutableContact getOrCreateContact(LinkedHashMap<String, MutableContact> contacts, String contactId) {
        String id = contactId.length() <= 0 ? null : contactId;
        if (id != null) {
            MutableContact mc = contacts.get(id);
            if (mc == null) {
                mc = new MutableContact(id);
                contacts.put(id, mc);
            }
            return mc;
        }
        return null;
    }

    /**
     * Folds source into target: single values keep the target's value when set, name parts are
     * filled field by field, and list fields are appended. For example, target name first Ann with
     * no last, merged with source last Lee, gives Ann Lee.
     */
    public static void mergeContacts(LinkedHashMap<String, MutableContact> target, Map<String, MutableContact> source) {
        for (Map.Entry<String, MutableContact> entry : source.entrySet()) {
            String cid = entry.getKey();
            MutableContact src = entry.getValue();
            MutableContact dst = getOrCreateContact(target, cid);
            if (dst != null) {
                if (dst.displayName == null) dst.displayName = src.displayName;
                if (dst.photo == null) {
                    dst.photo = src.photo;
                } else if (src.photo != null) {
                    dst.photo = dst.photo.merge(src.photo);
                }
                if (dst.name == null) {
                    dst.name = src.name;
                } else if (src.name != null) {
                    dst.name = new StructuredName(
                            dst.name.first != null ? dst.name.first : src.name.first,
                            dst.name.middle != null ? dst.name.middle : src.name.middle,
                            dst.name.last != null ? dst.name.last : src.name.last,
                            dst.name.prefix != null ? dst.name.prefix : src.name.prefix,
                            dst.name.suffix != null ? dst.name.suffix : src.name.suffix,
                            dst.name.phoneticFirst != null ? dst.name.phoneticFirst : src.name.phoneticFirst,
                            dst.name.phoneticMiddle != null ? dst.name.phoneticMiddle : src.name.phoneticMiddle,
                            dst.name.phoneticLast != null ? dst.name.phoneticLast : src.name.phoneticLast,
                            dst.name.nickname != null ? dst.name.nickname : src.name.nickname,
                            dst.name.metadata != null ? dst.name.metadata : src.name.metadata);
                }
                dst.phones.addAll(src.phones);
                dst.emails.addAll(src.emails);
                dst.addresses.addAll(src.addresses);
                dst.organizations.addAll(src.organizations);
                dst.websites.addAll(src.websites);
                dst.socialMedias.addAll(src.socialMedias);
                dst.events.addAll(src.events);
                dst.relations.addAll(src.relations);
                dst.notes.addAll(src.notes);
                if (dst.isFavorite == null) dst.isFavorite = src.isFavorite;
                if (dst.customRingtone == null) dst.customRingtone = src.customRingtone;
                if (dst.sendToVoicemail == null) dst.sendToVoicemail = src.sendToVoicemail;
                if (dst.lastUpdatedTimestamp == null) dst.lastUpdatedTimestamp = src.lastUpdatedTimestamp;
                // The accounts reference is taken over from the source only when the target's list
                // is empty.
                if (dst.accounts.isEmpty()) dst.accounts = src.accounts;
            }
        }
    }

    /**
     * Reads data rows for the given contact or ids and merges them into contacts. With one
     * mime-type batch the query runs on the calling thread; with several, each batch is a separate
     * query on the shared executor.
     */
    public static void fillDetails(ContentResolver cr, String singleContactId,
                                   List contactIds, List rawIds,
                                   Account2 filterAccount, Set<String> fields,
                                   List fillColumns, MimeGroups mgs,
                                   LinkedHashMap<String, MutableContact> contacts) {
        try {
            List batches;
            if (mgs.mimeTypes.isEmpty()) {
                batches = EmptyLists.INSTANCE;
            } else {
                // split the mime types into at most 4 batches
                List mimeList = ListUtils.toList(mgs);
                // For example 5 mime types give 4 threads and a batch size of (5 + 3) / 4 = 2, so
                // chunks of 2, 2 and 1 form 3 batches.
                int threads = Math.min(4, mimeList.size());
                int batchSize = (mimeList.size() + threads - 1) / threads;
                ArrayList partitioned = ListUtils.chunked((Iterable) mimeList, batchSize);
                ArrayList sets = new ArrayList<>(CollectionSizes.sizeOrDefault(partitioned));
                for (Object chunk : partitioned) {
                    sets.add(ListUtils.toSet((Iterable) (List) chunk));
                }
                batches = sets;
            }

            // No mime types means no data query.
            if (batches.isEmpty()) return;

            if (batches.size() == 1) {
                Set singleBatch = (Set) ListUtils.onlyElement(batches);
                mergeContacts(contacts, queryDataRows(cr, singleContactId, contactIds, rawIds, filterAccount, fields, fillColumns, singleBatch));
                return;
            }

            // one data query per batch, run on the executor
            ArrayList futures = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) batches));
            for (Set batch : (Iterable<Set>) batches) {
                Callable callable = () -> queryDataRows(cr, singleContactId, contactIds, rawIds, filterAccount, fields, fillColumns, batch);
                futures.add(executor.submit(callable));
            }
            // Results are merged in submission order on the calling thread, so the shared map is
            // never written from two threads and the merge order does not depend on which query
            // finishes first.
            for (Object future : futures) {
                // get blocks until that batch is done; a failed batch surfaces as an
                // ExecutionException and is rethrown through sneakyThrow.
                Object result = ((Future) future).get();
                mergeContacts(contacts, (Map) result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an AND selection from the contact filter, the mime types and an optional raw contact
     * id list, with args added in the same order as their placeholders. Returns a new map per
     * call, so parallel batches never share state.
     */
    public static LinkedHashMap<String, MutableContact> queryDataRows(ContentResolver cr,
                                                                      String singleContactId,
                                                                      List contactIds,
                                                                      List rawIds,
                                                                      Account2 filterAccount,
                                                                      Set<String> fields,
                                                                      List fillColumns,
                                                                      Set mimeTypes) throws IOException {
        LinkedHashMap<String, MutableContact> contacts = new LinkedHashMap<>();
        ArrayList where = new ArrayList<>();
        ArrayList args = new ArrayList<>();

        // A single contact id takes precedence over the id list.
        if (singleContactId != null) {
            where.add(ContactsContract.Data.CONTACT_ID + " = ?");
            args.add(singleContactId);
        } else if (contactIds != null && !contactIds.isEmpty()) {
            where.add(ContactsContract.Data.CONTACT_ID + " IN (" + ListUtils.join((Iterable) contactIds, ",", null, null, new app.contacts.ContactMapper(2), 30) + ")");
            args.addAll(contactIds);
        }

        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            where.add(ContactsContract.Data.MIMETYPE + " IN (" + ListUtils.join(mimeTypes, ",", null, null, new app.contacts.ContactMapper(2), 30) + ")");
            args.addAll(mimeTypes);
        }

        List effectiveRawIds;
        // Explicit raw ids take precedence over the account filter.
        if (rawIds != null) {
            effectiveRawIds = rawIds;
        } else if (filterAccount != null) {
            if (contactIds != null && !contactIds.isEmpty()) {
                if (contactIds.isEmpty()) {
                    effectiveRawIds = EmptyLists.INSTANCE;
                } else {
                    effectiveRawIds = new ArrayList<>();
                    ContactBarcodeTask loader = new ContactBarcodeTask(filterAccount, cr, effectiveRawIds, 1);
                    if (!contactIds.isEmpty()) {
                        // Contact ids are processed in chunks of 900 to bound the size of each
                        // query.
                        ArrayList chunks = ListUtils.chunked((Iterable) contactIds, 900);
                        for (Object chunk : chunks) {
                            loader.invoke(chunk);
                        }
                    }
                }
            } else if (singleContactId != null) {
                // For a single contact, its raw ids in the account come from AccountResolver.
                effectiveRawIds = AccountResolver.rawIdsFor(cr, filterAccount, singleContactId);
            } else {
                effectiveRawIds = null;
            }
        } else {
            effectiveRawIds = null;
        }

        // An empty list matches no row, so a contact without raw contacts in the account gets no data.
        if (effectiveRawIds != null) {
            where.add(ContactsContract.Data.RAW_CONTACT_ID + " IN (" + ListUtils.join((Iterable) effectiveRawIds, ",", null, null, new app.contacts.ContactMapper(1), 30) + ")");
            ArrayList rawArgs = new ArrayList<>(CollectionSizes.sizeOrDefault((Iterable) effectiveRawIds));
            // Each raw id must be a Number and is bound as its decimal string, for example 42L
            // becomes 42.
            for (Number rid : (Iterable<Number>) effectiveRawIds) rawArgs.add(String.valueOf(rid.longValue()));
            args.addAll(rawArgs);
        }

        String selection = ListUtils.join(where, " AND ", null, null, null, 62);
        // With no conditions, null args are passed instead of an empty array.
        String[] selectionArgs = args.isEmpty() ? null : (String[]) args.toArray(new String[0]);

        WeakHashMap cache = CursorUtils.cache;
        Cursor cursor = cr.query(ContactsContract.Data.CONTENT_URI,
                (String[]) fillColumns.toArray(new String[0]), selection, selectionArgs, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String cid = CursorUtils.getString(cursor, ContactsContract.Data.CONTACT_ID);
                        // A null contact id becomes empty, so getOrCreateContact skips the row.
                        if (cid == null) cid = "";
                        MutableContact mc = getOrCreateContact(contacts, cid);
                        if (mc != null) {
                            ContactFiller.fillData(cursor, fields, mc);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Throwable t) {
                CloseUtils.closeFinally(cursor, t);
                throw t;
            }
            cursor.close();
        }
        return contacts;
    }

    public static boolean isPhotoOnly(MimeGroups groups) {
        // True only when exactly one group is requested and the photo mime type is among the mime
        // types.
        return groups.groupCount() == 1 && groups.mimeTypes.containsKey(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and any throwable
        // leaves as is.
        throw (T) thrown;
    }
}
