package refs;

/** A value that a block and its helpers replace together. */
public final class ValueHolder {
    public Object value;
}
