package app.inject;

/** Supplies a value on each call. */
public interface Provider<T> {
    /**
     * Called once per value needed; whether values repeat is up to the implementation.
     */
    T get();
}
