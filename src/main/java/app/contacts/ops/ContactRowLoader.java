/*
 * Holds the shared state of one contact read; loadChunk runs once per chunk of ids, filling the
 * shared contacts map and appending to the shared result list. The contacts map must already hold
 * an entry for every id in a chunk, since each is fetched without a null check.
 */
package app.contacts.ops;

import android.content.ContentResolver;

import account.Account2;

import app.contact.MutableContact;

import builders.MimeGroups;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import platform.AccountResolver;

/** Completes the contacts of one chunk of ids (rows, accounts, identifiers) and adds them to the result. */
public final class ContactRowLoader {
    private final MimeGroups groups;
    private final boolean photoOnly;
    private final ContentResolver resolver;
    private final Account2 account;
    private final Set<String> fields;
    private final List columns;
    private final LinkedHashMap<String, MutableContact> contacts;
    private final List result;

    public ContactRowLoader(MimeGroups groups, boolean photoOnly, ContentResolver resolver, Account2 account,
            Set<String> fields, List columns, LinkedHashMap<String, MutableContact> contacts, List result) {
        this.groups = groups;
        this.photoOnly = photoOnly;
        this.resolver = resolver;
        this.account = account;
        this.fields = fields;
        this.columns = columns;
        this.contacts = contacts;
        this.result = result;
    }

    public void loadChunk(Object chunk) {
        List ids = (List) chunk;
        // Data rows are read only when some requested property has a mime type and the photo is
        // not the only thing read.
        if (!groups.mimeTypes.isEmpty() && !photoOnly) {
            ContactLoader.fillDetails(resolver, null, ids, null, account, fields, columns, groups, contacts);
        }
        LinkedHashMap accounts = new LinkedHashMap();
        // A new accounts map for each chunk, read back below by contact id as a set.
        new RawContactAccountLoader(resolver, accounts, 0).invoke(ids);
        if (fields.contains("identifiers")) {
            ContactLoader.loadAccounts(resolver, ids, contacts);
        }
        // Results follow the chunk's id order, once rows, accounts and identifiers are all in.
        for (Object id : ids) {
            MutableContact contact = contacts.get(id);
            contact.accounts = AccountResolver.toMaps((Set) accounts.get(id));
            result.add(contact.toContact(fields, resolver));
        }
    }
}
