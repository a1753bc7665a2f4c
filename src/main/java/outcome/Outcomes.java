package outcome;

/** Reads call outcomes. */
public final class Outcomes {
    private Outcomes() {
    }

    /** The failure of a failed outcome, or null for any other. */
    public static Throwable exceptionOrNull(Object outcome) {
        // A failed outcome holding null also gives null, just like a completed outcome.
        return outcome instanceof FailedOutcome ? ((FailedOutcome) outcome).exception : null;
    }
}
