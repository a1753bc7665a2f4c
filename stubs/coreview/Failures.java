// Stands in for androidx.core's failure helper of the view package.
package coreview;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
