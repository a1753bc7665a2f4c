package app.codec;

/**
 * Base of the read-only list iterators: subclasses read elements by index; remove always throws.
 */
public abstract class BaseCursor {
    /** The kind of cursor (1: a list iterator). */
    public final int kind;

    protected BaseCursor(int kind) {
        this.kind = kind;
    }

    public abstract Object elementAt(int index);

    public final void remove() {
        // Every cursor is read-only, and subclasses cannot change this.
        throw new UnsupportedOperationException();
    }
}
