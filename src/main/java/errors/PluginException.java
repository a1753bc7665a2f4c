package errors;

/** The wake-lock plug-in's error: the call needs an attached activity and none is there. */
public final class PluginException extends Exception {
    /**
     * The same code for every instance of this error.
     */
    public final String code = "NoActivityException";

    public PluginException() {
        super("wakelock requires a foreground activity");
    }
}
