package app.codec;

public abstract class FailureWrapper {
    public static final w6.d_2 wrap(Throwable th) {
        // A null throwable fails here, before any wrapper is made.
        th.getClass();
        return new w6.d_2(th);
    }

    /**
     * Does nothing unless obj is a w6.d_2. Its f field is then thrown unchanged, even when it is a
     * checked exception.
     */
    public static final void unwrapAndThrow(Object obj) {
        if (obj instanceof w6.d_2) {
            throw FailureWrapper.<RuntimeException>sneakyThrow(((w6.d_2) obj).f);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
