/*
 * Wraps a scoped provider so that its delegate runs at most once and the first result is cached
 * for every later call. It uses double-checked locking on volatile fields.
 */
package app.inject;

public final class DoubleCheckProvider<T> implements ScopedProvider<T> {

    /**
     * Sentinel that marks an instance not yet computed, so a delegate that returns null still
     * counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider<T> provider;
    public volatile Object instance;

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> of(ScopedProvider<T> delegate) {
        // An argument that is already a DoubleCheckProvider is returned as it is, so it is never
        // wrapped twice.
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider<T> doubleCheck = new DoubleCheckProvider<>();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = delegate;
        return doubleCheck;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
        Object instance = this.instance;
        // The fast path reads the cached value without taking the lock.
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = provider.get();
                    // A recursive call from inside provider.get may already have stored a value,
                    // and a different value there is treated as a circular dependency.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    this.instance = instance;
                    // The delegate is released after caching, since it is never called again.
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
