package unnamed;

/** The toggle call's argument: whether the screen is to stay on. */
public final class WakelockMessage {
    /**
     * The value is boxed, so null stands for a missing argument.
     */
    public final Boolean enable;

    public WakelockMessage(Boolean enable) {
        this.enable = enable;
    }
}
