package watch;

/** One contact's change: its type and the contact id. */
public final class Change {
    public final ChangeType type;
    public final String contactId;

    public Change(ChangeType type, String contactId) {
        // Both fields are final, so a change is fixed once it is made.
        this.type = type;
        this.contactId = contactId;
    }
}
