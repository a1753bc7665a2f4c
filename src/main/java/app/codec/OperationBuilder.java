/*
 * Builds ContentProviderOperation batches for the Android contacts provider. buildInsertOperations
 * creates a raw contact, then one data-row insert per name, phone, email, address, organization,
 * website, social media entry, event, relation and filtered note, counting the batch position of
 * each. buildUpdateOperations merges old and new lists only for categories named in a change set,
 * then may append a contact-level update for starred, ringtone and voicemail. buildContactUpdate
 * writes those three options whenever they are present. The two put helpers fill ContentValues for
 * data rows.
 */
package app.codec;

import account.Account2;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import app.contacts.ContactMapper;
import app.contacts.ops.DeleteAddressOp;
import app.contacts.ops.DeleteEmailOp;
import app.contacts.ops.DeleteEventOp;
import app.contacts.ops.DeleteNoteOp;
import app.contacts.ops.DeleteOperationMapper;
import app.contacts.ops.DeleteOrganizationOp;
import app.contacts.ops.DeletePhoneOp;
import app.contacts.ops.DeleteRelationOp;
import app.contacts.ops.DeleteSocialMediaOp;
import app.contacts.ops.NameUpdate;
import app.contacts.ops.RowSelector;
import app.contacts.ops.UpdateAddressOp;
import app.contacts.ops.UpdateEmailOp;
import app.contacts.ops.UpdateEventOp;
import app.contacts.ops.UpdateNoteOp;
import app.contacts.ops.UpdateOrganizationOp;
import app.contacts.ops.UpdatePhoneOp;
import app.contacts.ops.UpdateRelationOp;
import app.contacts.ops.UpdateSocialMediaOp;
import app.contacts.ops.UpdateWebsiteOp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import matchers.RowInserter;
import model.AndroidData;
import model.Contact;
import model.EmailAddress;
import model.Event;
import model.ImAddress;
import model.Note;
import model.Organization;
import model.PhoneNumber;
import model.PostalAddress;
import model.RelationRow;
import model.StructuredName;
import model.Website;
import sequences.FilteringIterator;
import sequences.FilteringSequence;
import sequences.IterableSequence;
import kotlin.jvm.internal.Intrinsics;
import support.IntHolder;
import text.StringCleaner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class OperationBuilder {

    /**
     * Returns an update of the Contacts row for contactId that sets only the non-null options. It
     * returns null when options are absent or all three are null, so callers must check for null
     * before adding the result to a batch.
     */
    public static ContentProviderOperation buildContactUpdate(long contactId, Contact newContact) {
        ContentProviderOperation.Builder newUpdate =
              ContentProviderOperation.newUpdate(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        AndroidData contact = newContact.options;
        Boolean starred;
        if (contact != null) {
            starred = contact.starred;
        } else {
            starred = null;
        }
        boolean changed = false;
        if (starred != null) {
            // Booleans are stored as 1 or 0. For example, starred TRUE with ringtone and voicemail
            // null gives one operation that sets only starred = 1.
            newUpdate.withValue("starred", starred.booleanValue() ? 1 : 0);
            changed = true;
        }
        String ringtone;
        if (contact != null) {
            ringtone = contact.ringtone;
        } else {
            ringtone = null;
        }
        if (ringtone != null) {
            newUpdate.withValue("custom_ringtone", ringtone);
            changed = true;
        }
        Boolean sendToVoicemail;
        if (contact != null) {
            sendToVoicemail = contact.sendToVoicemail;
        } else {
            sendToVoicemail = null;
        }
        if (sendToVoicemail != null) {
            newUpdate.withValue("send_to_voicemail", sendToVoicemail.booleanValue() ? 1 : 0);
            changed = true;
        }
        if (changed) {
            return newUpdate.build();
        }
        return null;
    }

    /**
     * Operations are appended in a fixed category order, and intHolder.value always equals
     * startIndex plus the number of operations added so far. This lets contactMapper be asked
     * about the exact batch position of each row being built.
     */
    public static ArrayList buildInsertOperations(Contact contact, Account2 account, int backReferenceIndex, int startIndex, ContactMapper contactMapper) {
        int isPrimary;
        ArrayList codec = new ArrayList();
        // IntHolder keeps the position counter as one mutable value shared by every section below.
        IntHolder intHolder = new IntHolder();
        intHolder.value = startIndex;
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
        // The raw contact insert always comes first. With no account, both account columns are
        // written as null.
        builder.withValue("account_type", account != null ? account.type : null);
        builder.withValue("account_name", account != null ? account.name : null);
        ContentProviderOperation build = builder.build();
        codec.add(build);
        intHolder.value++;

        StructuredName structuredName = contact.name;

        if (structuredName != null) {
            // The name row and the optional nickname row share one flag, computed at the first
            // row's index. With startIndex 5, the raw contact sits at 5, the name at 6, the
            // nickname at 7 and the first phone at 8.
            boolean chain = shouldYieldBackReference(contactMapper, intHolder);
            ArrayList list = new ArrayList<>();
            list.add(structuredName.insertOperation(null, backReferenceIndex, chain));
            // The second name operation is added only when extraValue returns a non-null value for
            // the nickname.
            if (StructuredName.extraValue(structuredName.nickname) != null) {
                list.add(structuredName.extraInsertOperation(null, backReferenceIndex, chain));
            }
            codec.addAll(list);
            isPrimary = intHolder.value;
            // The counter advances by the number of name operations, one or two, so it stays
            // aligned with the list.
            intHolder.value = list.size() + isPrimary;
        }

        // Each entry adds exactly one insert, and its flag is computed at the current index before
        // the counter advances; empty lists add nothing.
        for (Object obj : contact.phones) {
            boolean phoneYield = shouldYieldBackReference(contactMapper, intHolder);
            PhoneNumber add = (PhoneNumber) obj;
            codec.add(PhoneNumber.insertOperation(add, null, backReferenceIndex, phoneYield, 1));
            intHolder.value++;
        }
        for (Object obj : contact.emails) {
            boolean bookId = shouldYieldBackReference(contactMapper, intHolder);
            EmailAddress emailAddress = (EmailAddress) obj;
            codec.add(EmailAddress.insertOperation(emailAddress, null, backReferenceIndex, bookId, 1));
            intHolder.value++;
        }
        for (Object obj : contact.addresses) {
            boolean addressYield = shouldYieldBackReference(contactMapper, intHolder);
            PostalAddress postalAddress = (PostalAddress) obj;
            codec.add(PostalAddress.insertOperation(postalAddress, null, backReferenceIndex, addressYield, 1));
            intHolder.value++;
        }
        for (Object obj : contact.organizations) {
            boolean title = shouldYieldBackReference(contactMapper, intHolder);
            Organization organization = (Organization) obj;
            codec.add(Organization.insertOperation(organization, null, backReferenceIndex, title, 1));
            intHolder.value++;
        }
        for (Object obj : contact.websites) {
            boolean rawContactId = shouldYieldBackReference(contactMapper, intHolder);
            Website platform = (Website) obj;
            codec.add(Website.insertOperation(platform, null, backReferenceIndex, rawContactId, 1));
            intHolder.value++;
        }
        for (Object obj : contact.socialMedia) {
            boolean identifier = shouldYieldBackReference(contactMapper, intHolder);
            ImAddress icon = (ImAddress) obj;
            codec.add(ImAddress.insertOperation(icon, null, backReferenceIndex, identifier, 1));
            intHolder.value++;
        }
        for (Object obj : contact.events) {
            boolean notes = shouldYieldBackReference(contactMapper, intHolder);

            Event webSite = (Event) obj;
            codec.add(Event.insertOperation(webSite, null, backReferenceIndex, notes, 1));
            intHolder.value++;
        }
        for (Object obj : contact.relations) {
            boolean relationYield = shouldYieldBackReference(contactMapper, intHolder);
            RelationRow relation = (RelationRow) obj;
            codec.add(RelationRow.insertOperation(relation, null, backReferenceIndex, relationYield, 1));
            intHolder.value++;
        }

        // Notes pass through a filtering sequence using RowSelector(1), so only notes accepted by
        // that selector are inserted, and only those advance the counter.
        Iterable contactNotes = contact.notes;
        IterableSequence sequence =
              new IterableSequence(contactNotes, 1);
        RowSelector selector = new RowSelector(1);
        FilteringSequence filtered = new FilteringSequence(sequence, selector, 0);
        FilteringIterator iterator = new FilteringIterator(filtered);
        while (iterator.hasNext()) {
            codec.add(Note.insertOperation((Note) iterator.next(), null, backReferenceIndex, shouldYieldBackReference(contactMapper, intHolder), 1));
            intHolder.value++;
        }
        return codec;
    }
    /**
     * Returns false when no predicate is given. Otherwise the predicate receives the current batch
     * index and its result is cast and unboxed, so it must return a non-null Boolean or a
     * ClassCastException or NullPointerException follows.
     */
    public static final boolean shouldYieldBackReference(Function1 predicate, IntHolder intHolder) {
        return predicate != null && (Boolean) predicate.invoke(intHolder.value);
    }

    /**
     * Only categories whose key appears in the set are touched. Each one calls KeyedListMerge with
     * that category's selector, inserter, update mapper and delete mapper, appending operations
     * for rawContactId. The contact-level update, if any, is appended last.
     */
    public static ArrayList buildUpdateOperations(ContentResolver contentResolver, Contact oldContact, Contact newContact, Set<String> set, long rawContactId) {
        AndroidData oldOptions = oldContact.options;
        ArrayList operations = new ArrayList();

        // The name update appends to the same operations list, so when "name" is in the set its
        // output comes before every list merge.
        Function0 nameUpdate = new NameUpdate(newContact, oldContact, rawContactId, operations);

        // Keys are matched as exact strings; keys not listed here have no effect.
        if (set.contains("name")) {
            nameUpdate.invoke();
        }
        if (set.contains("phone")) {

            List oldPhones = oldContact.phones;
            List newPhones = newContact.phones;
            KeyedListMerge.mergeByKey(operations, oldPhones, newPhones, rawContactId, new RowSelector(15), new RowInserter(10), UpdatePhoneOp.INSTANCE, DeletePhoneOp.INSTANCE);
        }
        if (set.contains("email")) {

            List oldEmails = oldContact.emails;
            List newEmails = newContact.emails;
            KeyedListMerge.mergeByKey(operations, oldEmails, newEmails, rawContactId, new RowSelector(10), new RowInserter(4), UpdateEmailOp.INSTANCE, DeleteEmailOp.INSTANCE);
        }
        if (set.contains("address")) {

            List oldAddresses = oldContact.addresses;
            List newAddresses = newContact.addresses;
            KeyedListMerge.mergeByKey(operations, oldAddresses, newAddresses, rawContactId, new RowSelector(8), new RowInserter(2), UpdateAddressOp.INSTANCE, DeleteAddressOp.INSTANCE);
        }
        if (set.contains("organization")) {

            List oldOrganizations = oldContact.organizations;
            List newOrganizations = newContact.organizations;
            KeyedListMerge.mergeByKey(operations, oldOrganizations, newOrganizations, rawContactId, new RowSelector(9), new RowInserter(3), UpdateOrganizationOp.INSTANCE, DeleteOrganizationOp.INSTANCE);
        }
        if (set.contains("website")) {

            List oldWebsites = oldContact.websites;
            List newWebsites = newContact.websites;
            KeyedListMerge.mergeByKey(operations, oldWebsites, newWebsites, rawContactId, new RowSelector(14), new RowInserter(9), UpdateWebsiteOp.INSTANCE, DeleteOperationMapper.INSTANCE);
        }
        if (set.contains("socialMedia")) {

            List oldSocialMedia = oldContact.socialMedia;
            List newSocialMedia = newContact.socialMedia;
            KeyedListMerge.mergeByKey(operations, oldSocialMedia, newSocialMedia, rawContactId, new RowSelector(11), new RowInserter(5), UpdateSocialMediaOp.INSTANCE, DeleteSocialMediaOp.INSTANCE);
        }
        if (set.contains("event")) {

            List oldEvents = oldContact.events;
            List newEvents = newContact.events;
            KeyedListMerge.mergeByKey(operations, oldEvents, newEvents, rawContactId, new RowSelector(12), new RowInserter(7), UpdateEventOp.INSTANCE, DeleteEventOp.INSTANCE);
        }
        if (set.contains("relation")) {

            List oldRelations = oldContact.relations;
            List newRelations = newContact.relations;
            KeyedListMerge.mergeByKey(operations, oldRelations, newRelations, rawContactId, new RowSelector(7), new RowInserter(6), UpdateRelationOp.INSTANCE, DeleteRelationOp.INSTANCE);
        }
        if (set.contains("note")) {

            List oldNotes = oldContact.notes;
            List newNotes = newContact.notes;
            KeyedListMerge.mergeByKey(operations, oldNotes, newNotes, rawContactId, new RowSelector(13), new RowInserter(8), UpdateNoteOp.INSTANCE, DeleteNoteOp.INSTANCE);
        }
        String id = oldContact.id;
        // oldContact.id is parsed on every call, even when no option key is in the set, so a
        // non-numeric id throws NumberFormatException.
        long contactId = Long.parseLong(id);
        // This builder targets the aggregate Contacts row, not the raw contact that the merges
        // above use.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        AndroidData newOptions = newContact.options;
        Boolean isSimple;
        if (newOptions != null) {
            isSimple = newOptions.starred;
        } else {
            isSimple = null;
        }
        Boolean oldStarred = oldOptions != null ? oldOptions.starred : null;
        boolean b;
        // An option is written only when its key is in the set, the new value differs from the old
        // one by Intrinsics.areEqual, and the new value is non-null. For example, "favorite" with
        // old FALSE and new TRUE writes starred = 1, while a new null never clears a stored value.
        if (set.contains("favorite") && !Intrinsics.areEqual(isSimple, oldStarred) && isSimple != null) {
            builder.withValue("starred", isSimple.booleanValue() ? 1 : 0);
            b = true;
        } else {
            b = false;
        }
        String phoneContentValues;
        if (newOptions != null) {
            phoneContentValues = newOptions.ringtone;
        } else {
            phoneContentValues = null;
        }
        String data1 = oldOptions != null ? oldOptions.ringtone : null;
        if (set.contains("ringtone") && !Intrinsics.areEqual(phoneContentValues, data1) && phoneContentValues != null) {
            builder.withValue("custom_ringtone", phoneContentValues);
            b = true;
        }
        Boolean bool;
        if (newOptions != null) {
            bool = newOptions.sendToVoicemail;
        } else {
            bool = null;
        }
        Boolean oldSendToVoicemail = oldOptions != null ? oldOptions.sendToVoicemail : null;
        if (set.contains("sendToVoicemail") && !Intrinsics.areEqual(bool, oldSendToVoicemail) && bool != null) {
            builder.withValue("send_to_voicemail", bool.booleanValue() ? 1 : 0);
            b = true;
        }
        // The contact update is appended only when at least one option was written, so an
        // unchanged contact adds no empty update.
        if (b) {
            ContentProviderOperation build = builder.build();
            operations.add(build);
        }
        return operations;
    }
    /**
     * Puts the cleaned text under the key only when the value is non-null and its cleaned form is
     * non-empty. An empty string leaves the key absent from contentValues.
     */
    public static void putOptional(ContentValues contentValues, String str, String str2) {
        String str3;
        if (str2 != null && (str3 = StringCleaner.trim(str2).toString()) != null) {
            if (!(str3.length() > 0))
                str3 = null;
            if (str3 != null)
                contentValues.put(str, str3);
        }
    }
    /**
     * Always writes the type to data2. The label goes to data3 only when it is non-empty and num
     * is null or equal to the type: type 0 with label "Gym" and num 0 stores the label, while type
     * 2 with num 0 drops it. A null label throws NullPointerException.
     */
    public static void putTypeAndLabel(ContentValues contentValues, int i, String str, Integer num) {
        contentValues.put("data2", Integer.valueOf(i));
        if (str.length() > 0) {
            if (num == null || i == num.intValue()) {
                contentValues.put("data3", str);
            }
        }
    }
}
