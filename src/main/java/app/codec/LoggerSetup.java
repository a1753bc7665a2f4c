package app.codec;

/** Process-wide set-up run when a model-download logger is made; nothing here needs preparing. */
public final class LoggerSetup {
    private LoggerSetup() {
    }

    /**
     * Does nothing, so repeat calls have no effect.
     */
    public static void init() {
    }
}
