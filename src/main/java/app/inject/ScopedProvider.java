/*
 * Marker subtype of Provider that adds no methods of its own.
 */
package app.inject;

public interface ScopedProvider<T> extends Provider<T> {
}
