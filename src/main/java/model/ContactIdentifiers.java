package model;

import java.util.List;

/** How the system knows a contact: its lookup key and its raw contacts. */
public final class ContactIdentifiers {
    public final String lookupKey;
    /**
     * The constructor takes a raw List; its elements are expected to be RawContact.
     */
    public final List<RawContact> rawContacts;

    public ContactIdentifiers(String lookupKey, List rawContacts) {
        this.lookupKey = lookupKey;
        this.rawContacts = rawContacts;
    }
}
