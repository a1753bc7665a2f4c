// Stands in for Play services' Preconditions and ApiExceptionUtil.
package commoninternal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The exception a failed status is reported as. */
    public static Exception exceptionFor(Status status) {
        return new ApiException(status);
    }
}
