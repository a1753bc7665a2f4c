package errors;

/** Failures of malformed input. */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        // Never returns normally; a caller still needs its own return or throw after it.
        throw new IllegalArgumentException(message);
    }
}
