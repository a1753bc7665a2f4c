package state;

/** What the wake-lock plug-in holds while attached to an engine: the current activity, if any. */
public final class WakeState {
    /** The attached activity, or null between activities. */
    public Object activity;
    public final int kind;
    /**
     * These two fields are fixed at construction, and only activity changes.
     */
    public final boolean initiallyHeld;

    public WakeState(int kind, boolean initiallyHeld) {
        this.kind = kind;
        this.initiallyHeld = initiallyHeld;
    }
}
