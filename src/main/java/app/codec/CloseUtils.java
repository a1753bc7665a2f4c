package app.codec;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource at the end of a block, keeping the block's own failure as the primary one. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /** Closes the resource; a failure to close is added to {@code cause}, or thrown when it is null. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        // With no failure already in flight, a close failure is the one thrown.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
