package outcome;

/** The outcome of a call that threw. */
public final class FailedOutcome {
    public final Throwable exception;

    public FailedOutcome(Throwable exception) {
        // The throwable is stored as given, and nothing here rejects null.
        this.exception = exception;
    }
}
