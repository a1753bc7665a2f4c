/*
 * toString delegates to value(); a null value() makes it throw NullPointerException.
 */
package app.codec;

public abstract class ValueBase {
    public abstract Object value();

    @Override
    public final String toString() {
        return value().toString();
    }
}
