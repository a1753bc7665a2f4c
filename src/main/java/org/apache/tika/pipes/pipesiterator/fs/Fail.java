package org.apache.tika.pipes.pipesiterator.fs;

/** Throws the failures its callers report, one method a kind. */
public final class Fail {
    private Fail() {
    }

    /** A state that the call does not allow. */
    public static void illegalState(String message) {
        // Each method always throws and never returns normally.
        throw new IllegalStateException(message);
    }

    /** An index outside its range. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A size past what an array can hold. */
    public static void sizeOverflow(String message) {
        // This is thrown as AssertionError, an Error, so catch blocks for Exception do not stop
        // it.
        throw new AssertionError(message);
    }

    /** A result that another handler has already claimed. */
    public static void alreadyClaimed() {
        // This one is thrown without a message.
        throw new IllegalStateException();
    }
}
