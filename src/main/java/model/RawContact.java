package model;

import account.Account2;

/** One raw contact of a contact: its id, source id and account. */
public final class RawContact {
    public final String rawContactId;
    public final String sourceId;
    /**
     * Ids are strings here, unlike the Long raw contact id the insert operations take.
     */
    public final Account2 account;

    public RawContact(String rawContactId, String sourceId, Account2 account) {
        this.rawContactId = rawContactId;
        this.sourceId = sourceId;
        this.account = account;
    }
}
