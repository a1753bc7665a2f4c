package watch;

/** How a contact changed between two snapshots. */
public enum ChangeType {
    /**
     * The order is ADDED, UPDATED, REMOVED. Any use of ordinal() depends on it.
     */
    ADDED,
    UPDATED,
    REMOVED
}
