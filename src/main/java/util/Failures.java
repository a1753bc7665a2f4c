package util;

/** Reports a failed argument check by throwing the matching exception. */
public final class Failures {
    private Failures() {
    }

    /** An argument outside what the call accepts. */
    public static void reportInvalidArgument(String message) {
        // Both methods always throw. A null is reported as NullPointerException, not
        // IllegalArgumentException.
        throw new IllegalArgumentException(message);
    }

    /** A null where an element or a value is required. */
    public static void reportNullElement(String message) {
        throw new NullPointerException(message);
    }
}
