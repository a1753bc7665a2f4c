package app.codec;

public abstract class FailureWrapper {
    public static final w6.Failure wrap(Throwable th) {
        // A null throwable fails here, before any wrapper is made.
        th.getClass();
        return new w6.Failure(th);
    }

    /**
     * Does nothing unless obj is a w6.Failure. Its exception is then thrown unchanged, even when it is a
     * checked exception.
     */
    public static final void unwrapAndThrow(Object obj) {
        if (obj instanceof w6.Failure) {
            throw FailureWrapper.<RuntimeException>sneakyThrow(((w6.Failure) obj).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
