package outcome;

/** The outcome of a call that completed. */
public final class Done {
    /**
     * The constructor is private, so this is the only instance and outcomes can be compared with
     * it by identity.
     */
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
