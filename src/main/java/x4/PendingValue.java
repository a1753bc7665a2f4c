package x4;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The result of a computation that runs in the background, readable once it has finished. */
public final class PendingValue extends FutureTask {
    public PendingValue(Callable callable) {
        super(callable);
    }

    /** Whether the computation has finished with a value (not failed or cancelled). */
    public boolean hasResult() {
        // Checking isDone first keeps get from blocking. A cancelled task is done too, so it is
        // excluded here.
        if (!isDone() || isCancelled()) {
            return false;
        }
        try {
            get();
            return true;
        } catch (Exception e) {
            // A failed computation makes get throw ExecutionException, which reads as no result.
            return false;
        }
    }

    /**
     * This blocks until the computation finishes. Failure, cancellation or interruption becomes
     * IllegalStateException with the cause attached.
     */
    public Object result() {
        try {
            return get();
        } catch (Exception e) {
            throw new IllegalStateException("no result", e);
        }
    }
}
