package k0;

/** Reports a required value that is missing (library helper): throws NullPointerException with the message. */
public final class NullReporter {
    private NullReporter() {
    }

    /**
     * Never returns; it always throws.
     */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
