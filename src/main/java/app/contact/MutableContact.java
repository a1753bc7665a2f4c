/*
 * Gathers one contact's fields in mutable form and turns them into a Contact through toContact.
 * Callers set the scalar fields and add to the final lists, then call toContact once with the
 * requested column names and a ContentResolver. That call does four things: it removes duplicate
 * phones and emails by a key and sorts them, makes the other lists distinct, reads the
 * full-resolution photo and raw data rows only when asked, and keeps the Android-specific fields
 * only when one of them is set. equals, hashCode and toString cover every field, including list
 * contents.
 */
package app.contact;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Base64;

import model.AndroidData;
import model.ContactMetadata;
import model.ContactIdentifiers;
import model.Contact;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import model.EmailAddress;
import model.PhoneNumber;
import model.Photo;
import model.StructuredName;

import labels.Label;

import ops.ContactLists;
import app.contacts.ops.ContactLoader;
import ops.FieldSelector;
import app.contacts.ops.NegateOrEmptyMapper;

import app.codec.CloseUtils;
import codec.Streams;

import collect.EmptyLists;
import collect.CollectionSizes;
import collect.ListUtils;
import collect.MapUtils;

import text.StringCleaner;

import ranges.IndexRange;
import ranges.IndexRangeIterator;

import db.CursorUtils;

import tuples.KeyTriple;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable accumulator for one contact's fields while they are gathered; toContact turns it into a
 * Contact. The list fields are final, so callers add to them in place instead of replacing
 * them.
 */
public final class MutableContact {
    
    /**
     * Must be non-null, since hashCode calls contactId.hashCode() directly. toContact also parses
     * it as a long for the photo URI and binds it as the contact_id argument of the debug query.
     */
    public final String contactId;
    
    /**
     * Passed to the Contact unchanged; no cleanup is applied.
     */
    public String displayName;
    
    /**
     * May hold only a thumbnail; toContact merges a full-resolution image into it when
     * "photoFullRes" is requested.
     */
    public Photo photo;
    
    public StructuredName name;
    
    /**
     * toContact removes duplicates by normalized number plus label type and custom label. Entries
     * whose normalizedNumber is null are always kept.
     */
    public final List<PhoneNumber> phones;
    
    /**
     * toContact removes duplicates by trimmed, lower-cased address plus label. Entries whose
     * address trims to empty are always kept.
     */
    public final List<EmailAddress> emails;
    
    public final List addresses;
    
    public final List organizations;
    
    public final List websites;
    
    public final List socialMedias;
    
    public final List events;
    
    public final List relations;
    
    public final List notes;
    
    /**
     * This and the next three fields stay null when unknown. Any non-null one keeps the
     * AndroidData part of the built Contact.
     */
    public Boolean isFavorite;
    
    public String customRingtone;
    
    public Boolean sendToVoicemail;
    
    public Long lastUpdatedTimestamp;
    
    /**
     * A non-null value alone is enough to produce ContactIdentifiers, even with no raw contact
     * infos.
     */
    public String lookupKey;
    
    /**
     * Copied through ListUtils.toList into ContactIdentifiers when toContact runs.
     */
    public final List rawContactInfos;
    
    /**
     * The only list field that is not final, so callers reassign it rather than add to it. It
     * starts as the shared EmptyLists.INSTANCE.
     */
    public List accounts;
    
    /**
     * Every list except accounts gets its own new ArrayList, so two instances never share these
     * lists. All scalar fields start as null, meaning "not yet known".
     */
    public MutableContact(String id) {
        List phoneList = new ArrayList();
        List emailList = new ArrayList();
        List postalList = new ArrayList();
        List orgList = new ArrayList();
        List websiteList = new ArrayList();
        List socialList = new ArrayList();
        List eventList = new ArrayList();
        List relationList = new ArrayList();
        List noteList = new ArrayList();
        List rawInfos = new ArrayList();
        contactId = id;
        displayName = null;
        photo = null;
        name = null;
        phones = phoneList;
        emails = emailList;
        addresses = postalList;
        organizations = orgList;
        websites = websiteList;
        socialMedias = socialList;
        events = eventList;
        relations = relationList;
        notes = noteList;
        isFavorite = null;
        customRingtone = null;
        sendToVoicemail = null;
        lastUpdatedTimestamp = null;
        lookupKey = null;
        rawContactInfos = rawInfos;
        accounts = EmptyLists.INSTANCE;
    }
    
    /**
     * Builds the Contact snapshot. Phones and emails are deduplicated and sorted, and the other
     * lists are made distinct by a field key. The full-resolution photo and the per-mime-type
     * debug rows are read only when "photoFullRes" or "debugData" is in columns. The contactId
     * must parse as a long when the photo is requested.
     */
    public final Contact toContact(Set columns, ContentResolver cr) {
        // The whole body sits in one try so that any Throwable, including checked I/O exceptions
        // from the photo stream, is rethrown unchanged through sneakyThrow without a throws
        // clause.
        try {
            Map debugRow;
            ContactIdentifiers identifiers;
            
            String displayNameLocal = displayName;
            // The file read is skipped unless the caller asked for this column; without it, the
            // photo passes through as collected.
            boolean isPhoto = columns.contains("photoFullRes");
            Photo existingPhoto = photo;
            if (isPhoto) {
                // A non-numeric contactId throws NumberFormatException here, and it leaves the
                // method through the outer catch.
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
                Uri photoUri = Uri.withAppendedPath(contactUri, "display_photo");
                byte[] photoBytesLocal = null;
                try {
                    // A null descriptor leaves photoBytesLocal null, which the code treats the
                    // same as having no photo file.
                    AssetFileDescriptor afd = cr.openAssetFileDescriptor(photoUri, "r");
                    if (afd != null) {
                        try {
                            FileInputStream afdIn = afd.createInputStream();
                            try {
                                // The buffer starts at whichever is larger, 8192 or the stream's
                                // reported available bytes. For example, 20000 available gives
                                // 20000 and 100 gives 8192.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, afdIn.available()));
                                Streams.copy(afdIn, buffer);
                                photoBytesLocal = buffer.toByteArray();
                            } catch (Throwable throwable) {
                                // On failure, the stream is handed to closeFinally with the
                                // pending throwable before that throwable is rethrown. The normal
                                // path closes it just below.
                                CloseUtils.closeFinally(afdIn, throwable);
                                throw throwable;
                            }
                            // This close is still inside the descriptor's try, so a failure while
                            // closing the stream also closes the descriptor.
                            afdIn.close();
                        } catch (Throwable throwable) {
                            CloseUtils.closeFinally(afd, throwable);
                            throw throwable;
                        }
                        afd.close();
                    }
                } catch (FileNotFoundException ignored) {
                    // the contact has no full-resolution photo
                    photoBytesLocal = null;
                }
                
                // The new full-resolution bytes replace the image, while the existing thumbnail
                // and metadata are kept.
                if (photoBytesLocal != null && existingPhoto != null) {
                    existingPhoto = new Photo(existingPhoto.thumbnail, photoBytesLocal, existingPhoto.metadata);
                } else if (photoBytesLocal != null && existingPhoto == null) {
                    // With no earlier photo, the result carries only the full-resolution bytes,
                    // with null thumbnail and metadata.
                    existingPhoto = new Photo(null, photoBytesLocal, null);
                } else if (photoBytesLocal != null || existingPhoto == null) {
                    // Only reached with no bytes read, so this branch keeps null when there was no
                    // photo. With no bytes but an existing photo, no branch runs and the existing
                    // photo passes through unchanged.
                    existingPhoto = null;
                }
            }
            
            StructuredName structuredName = name;
            Set keys = ContactLists.keys;
            // Holds the keys already seen. HashSet.add returns false for a repeat, so the first
            // occurrence wins and the list order is kept.
            HashSet mutableSet = new HashSet();
            List phonesList = phones;
            Collection destination = new ArrayList();
            Iterator iterator = phonesList.iterator();
            // drop phones whose normalized number and label were already seen
            while (iterator.hasNext()) {
                Object element = iterator.next();
                PhoneNumber number = (PhoneNumber) element;
                String normalized = number.normalizedNumber;
                boolean keep = true;
                if (normalized != null) {
                    Label label = number.label;
                    // Example: two entries with the same normalized number, the same label type
                    // and no custom label give equal triples, so the second is dropped. The same
                    // number under another label type is kept.
                    keep = mutableSet.add(new KeyTriple(normalized, label.type, label.customLabel));
                }
                if (keep) {
                    destination.add(element);
                }
            }
            List sortedList = (List) destination;
            FieldSelector primaryFunc = new FieldSelector(21);
            FieldSelector secondaryFunc = new FieldSelector(22);
            Function1[] comparatorList = new Function1[] { new NegateOrEmptyMapper(primaryFunc, 0), new NegateOrEmptyMapper(secondaryFunc, 1) };
            // The deduplicated phones are sorted by a comparator built from two key mappers,
            // FieldSelector 21 and 22, each wrapped in NegateOrEmptyMapper.
            List finalPhones = ListUtils.sortedWith(sortedList, new androidx.camera.core.internal.compat.workaround.a_2(comparatorList, 1));
            Set keys2 = ContactLists.keys;
            HashSet mutableSet2 = new HashSet();
            List emailsList = emails;
            Collection destination2 = new ArrayList();
            Iterator iterator2 = emailsList.iterator();
            // drop emails whose trimmed, lower-cased address and label were already seen
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                EmailAddress email = (EmailAddress) element;
                String cleanName = StringCleaner.trim(email.address).toString();
                Locale locale = Locale.ROOT;
                cleanName = cleanName.toLowerCase(locale);
                boolean isEmpty = cleanName.length() == 0;
                boolean keep;
                // An address that trims to empty gets no key, so blank entries are never merged
                // with each other.
                if (isEmpty) {
                    keep = true;
                } else {
                    Label typeLabel = email.label;
                    keep = mutableSet2.add(new KeyTriple(cleanName, typeLabel.type, typeLabel.customLabel));
                }
                if (keep) {
                    destination2.add(element);
                }
            }
            List emailList = (List) destination2;
            FieldSelector primaryFunc2 = new FieldSelector(16);
            FieldSelector secondaryFunc2 = new FieldSelector(18);
            Function1[] comparatorList2 = new Function1[] { new NegateOrEmptyMapper(primaryFunc2, 0), new NegateOrEmptyMapper(secondaryFunc2, 1) };
            // Emails are sorted the same way as phones, with FieldSelector 16 and 18 as the keys.
            List finalEmails = ListUtils.sortedWith(emailList, new androidx.camera.core.internal.compat.workaround.a_2(comparatorList2, 1));
            Set keys3 = ContactLists.keys;
            List addressesList = addresses;
            // Each remaining list is passed to ContactLists.distinctBy with its own FieldSelector
            // as the key. These lists are not sorted here.
            List finalAddresses = ContactLists.distinctBy(addressesList, new FieldSelector(26));
            
            List organizationsList = organizations;
            List finalOrgs = ContactLists.distinctBy(organizationsList, new FieldSelector(17));
            List websitesList = websites;
            List finalWebs = ContactLists.distinctBy(websitesList, new FieldSelector(19));
            List socialMediasList = socialMedias;
            List finalMedias = ContactLists.distinctBy(socialMediasList, new FieldSelector(25));
            List eventsList = events;
            List finalEvents = ContactLists.distinctBy(eventsList, new FieldSelector(24));
            List relationsList = relations;
            List finalRelations = ContactLists.distinctBy(relationsList, new FieldSelector(20));
            List notesList = notes;
            List finalNotes = ContactLists.distinctBy(notesList, new FieldSelector(23));
            
            // Raw data rows are read only on request, since this needs a second query over every
            // data row of the contact.
            if (columns.contains("debugData")) {
                ExecutorService ioExecutor = ContactLoader.executor;
                LinkedHashMap debugDataMap = new LinkedHashMap();
                // A null projection returns all columns, and the contact id is bound through the
                // "?" argument rather than joined into the selection text.
                Cursor cursor = cr.query(ContactsContract.Data.CONTENT_URI, null, "contact_id = ?",
                        new String[]{contactId}, null);
                // When the query returns no cursor, the map stays empty and debugRow becomes null.
                if (cursor != null) {
                    try {
                        WeakHashMap columnCache = CursorUtils.cache;
                        if (cursor.moveToFirst()) {
                            // group every data row, as a column-to-value map, by its mime type
                            do {
                                int columnCount = cursor.getColumnCount();
                                IndexRange columnRange;
                                if (columnCount <= Integer.MIN_VALUE) {
                                    columnRange = IndexRange.EMPTY;
                                } else {
                                    // Covers column indexes 0 through columnCount - 1.
                                    columnRange = new IndexRange(0, columnCount - 1, 1);
                                }
                                // Each row map is sized from the column count, with a floor of 16.
                                int capacity = MapUtils.capacityFor(CollectionSizes.sizeOrDefault(columnRange));
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                Map row = new LinkedHashMap(capacity);
                                Iterator columnIterator = columnRange.iterator();
                                while (((IndexRangeIterator) columnIterator).hasNext) {
                                    int index = ((IndexRangeIterator) columnIterator).nextInt();
                                    String columnName = cursor.getColumnName(index);
                                    int type = cursor.getType(index);
                                    Object value;
                                    // Each value is stored by its SQLite type, so a row holds only
                                    // null, Long, Double or String. Blobs become single-line
                                    // Base64 text.
                                    switch (type) {
                                        case Cursor.FIELD_TYPE_NULL:
                                            value = null;
                                            break;
                                        case Cursor.FIELD_TYPE_INTEGER:
                                            value = Long.valueOf(cursor.getLong(index));
                                            break;
                                        case Cursor.FIELD_TYPE_FLOAT:
                                            value = Double.valueOf(cursor.getDouble(index));
                                            break;
                                        case Cursor.FIELD_TYPE_STRING:
                                            value = cursor.getString(index);
                                            break;
                                        case Cursor.FIELD_TYPE_BLOB:
                                            value = Base64.encodeToString(cursor.getBlob(index), Base64.NO_WRAP);
                                            break;
                                        default:
                                            value = cursor.getString(index);
                                            break;
                                    }
                                    row.put(columnName, value);
                                }
                                // The mime type is read from the same row by column name. A
                                // missing or empty value becomes null, and that row is left out of
                                // the map.
                                String mimeType = "";
                                String storedMimeType = CursorUtils.getString(cursor, "mimetype");
                                if (storedMimeType != null) {
                                    mimeType = storedMimeType;
                                }
                                if (mimeType.length() <= 0) {
                                    mimeType = null;
                                }
                                if (mimeType != null) {
                                    // Rows are grouped into one list per mime type. The
                                    // LinkedHashMap keeps mime types in the order they were first
                                    // seen.
                                    Object group = debugDataMap.get(mimeType);
                                    if (group == null) {
                                        group = new ArrayList();
                                        debugDataMap.put(mimeType, group);
                                    }
                                    ((List) group).add(row);
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable throwable) {
                        // On failure the cursor is handed to closeFinally before rethrowing; the
                        // normal path closes it right after the loop.
                        CloseUtils.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                    cursor.close();
                }
                // An empty map turns into null, so having no rows does not by itself keep the
                // AndroidData part.
                debugRow = !debugDataMap.isEmpty() ? debugDataMap : null;
            } else {
                debugRow = null;
            }
            
            String lookupKeyVal = lookupKey;
            List rawList = ListUtils.toList(rawContactInfos);
            ContactIdentifiers ids = new ContactIdentifiers(lookupKeyVal, rawList);
            // Identifiers are kept only when there is a lookup key or at least one raw contact
            // info; otherwise they stay null.
            boolean hasIds = lookupKeyVal != null || !((Collection) rawList).isEmpty();
            identifiers = null;
            if (hasIds) {
                identifiers = ids;
            }
            
            // Built before the emptiness test and set to null below when every field is absent.
            AndroidData contactObj = new AndroidData(isFavorite, customRingtone, sendToVoicemail, lastUpdatedTimestamp, identifiers, debugRow);
            boolean hasIdentifiers = identifiers != null
                    && (identifiers.lookupKey != null || !((Collection) identifiers.rawContacts).isEmpty());
            // The AndroidData part is dropped when every one of its fields is absent. The
            // hasIdentifiers test repeats the hasIds condition, because identifiers is non-null
            // only when hasIds holds.
            boolean hasContact = (isFavorite != null || customRingtone != null || sendToVoicemail != null || lastUpdatedTimestamp != null || hasIdentifiers || debugRow != null);
            if (!hasContact) {
                contactObj = null;
            }
            
            List accountsList = accounts;
            // Records the requested column set and the current accounts list alongside the
            // contact.
            ContactMetadata metadata = new ContactMetadata(columns, accountsList);
            
            // displayName and name are passed as collected; only the photo and the lists have been
            // reworked above.
            Contact contact = new Contact(contactId, displayNameLocal, existingPhoto, structuredName, finalPhones, finalEmails, finalAddresses, finalOrgs, finalWebs, finalMedias, finalEvents, finalRelations, finalNotes, contactObj, metadata);
            return contact;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Compares every field, lists by content through List.equals. Intrinsics.areEqual treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MutableContact)) return false;
        MutableContact other = (MutableContact) o;
        if (!Intrinsics.areEqual(contactId, other.contactId)) return false;
        if (!Intrinsics.areEqual(displayName, other.displayName)) return false;
        if (!Intrinsics.areEqual(photo, other.photo)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(phones, other.phones)) return false;
        if (!Intrinsics.areEqual(emails, other.emails)) return false;
        if (!Intrinsics.areEqual(addresses, other.addresses)) return false;
        if (!Intrinsics.areEqual(organizations, other.organizations)) return false;
        if (!Intrinsics.areEqual(websites, other.websites)) return false;
        if (!Intrinsics.areEqual(socialMedias, other.socialMedias)) return false;
        if (!Intrinsics.areEqual(events, other.events)) return false;
        if (!Intrinsics.areEqual(relations, other.relations)) return false;
        if (!Intrinsics.areEqual(notes, other.notes)) return false;
        if (!Intrinsics.areEqual(isFavorite, other.isFavorite)) return false;
        if (!Intrinsics.areEqual(customRingtone, other.customRingtone)) return false;
        if (!Intrinsics.areEqual(sendToVoicemail, other.sendToVoicemail)) return false;
        if (!Intrinsics.areEqual(lastUpdatedTimestamp, other.lastUpdatedTimestamp)) return false;
        if (!Intrinsics.areEqual(lookupKey, other.lookupKey)) return false;
        if (!Intrinsics.areEqual(rawContactInfos, other.rawContactInfos)) return false;
        if (!Intrinsics.areEqual(accounts, other.accounts)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over every field, in declaration order. The lists
        // are mutable and included, so the hash changes as entries are added; an instance should
        // not be kept in a hash-based set or map while it is being filled.
        int hash = contactId.hashCode() * 31;
        hash = (hash + (displayName == null ? 0 : displayName.hashCode())) * 31;
        hash = (hash + (photo == null ? 0 : photo.hashCode())) * 31;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        hash = (hash + phones.hashCode()) * 31;
        hash = (hash + emails.hashCode()) * 31;
        hash = (hash + addresses.hashCode()) * 31;
        hash = (hash + organizations.hashCode()) * 31;
        hash = (hash + websites.hashCode()) * 31;
        hash = (hash + socialMedias.hashCode()) * 31;
        hash = (hash + events.hashCode()) * 31;
        hash = (hash + relations.hashCode()) * 31;
        hash = (hash + notes.hashCode()) * 31;
        hash = (hash + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        hash = (hash + (customRingtone == null ? 0 : customRingtone.hashCode())) * 31;
        hash = (hash + (sendToVoicemail == null ? 0 : sendToVoicemail.hashCode())) * 31;
        hash = (hash + (lastUpdatedTimestamp == null ? 0 : lastUpdatedTimestamp.hashCode())) * 31;
        hash = (hash + (lookupKey == null ? 0 : lookupKey.hashCode())) * 31;
        // The last field, accounts, is added without a further multiply, which closes the chain.
        hash = (hash + rawContactInfos.hashCode()) * 31 + accounts.hashCode();
        return hash;
    }
    
    @Override
    public final String toString() {
        String display = displayName;
        Photo photoVal = photo;
        StructuredName nameVal = name;
        Boolean favVal = isFavorite;
        String ringtoneVal = customRingtone;
        Boolean voicemailVal = sendToVoicemail;
        Long timestampVal = lastUpdatedTimestamp;
        String lookupVal = lookupKey;
        List accountsVal = accounts;
        // The builder starts with the contactId and displayName pieces. Every other field is
        // appended below in declaration order.
        StringBuilder sb = androidx.camera.camera2.internal.c_2.builderOf("MutableContact(contactId=", contactId, ", displayName=", display, ", photo=");
        sb.append(photoVal);
        sb.append(", name=");
        sb.append(nameVal);
        sb.append(", phones=");
        sb.append(phones);
        sb.append(", emails=");
        sb.append(emails);
        sb.append(", addresses=");
        sb.append(addresses);
        sb.append(", organizations=");
        sb.append(organizations);
        sb.append(", websites=");
        sb.append(websites);
        sb.append(", socialMedias=");
        sb.append(socialMedias);
        sb.append(", events=");
        sb.append(events);
        sb.append(", relations=");
        sb.append(relations);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", isFavorite=");
        sb.append(favVal);
        sb.append(", customRingtone=");
        sb.append(ringtoneVal);
        sb.append(", sendToVoicemail=");
        sb.append(voicemailVal);
        sb.append(", lastUpdatedTimestamp=");
        sb.append(timestampVal);
        sb.append(", lookupKey=");
        sb.append(lookupVal);
        sb.append(", rawContactInfos=");
        sb.append(rawContactInfos);
        sb.append(", accounts=");
        sb.append(accountsVal);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
    
    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as-is. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
