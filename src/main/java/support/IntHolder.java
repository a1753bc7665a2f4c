package support;

/** An int that a block and its helpers update together. */
public final class IntHolder {
    /**
     * The value starts at 0.
     */
    public int value;
}
