package app.codec;

import java.util.concurrent.Callable;

/** Background lookup of a ModelDownloadLogger; kind 0 gives the library it logs for. */
public final class LoggerCallable implements Callable {
    private final ModelDownloadLogger logger;
    private final int kind;

    public LoggerCallable(ModelDownloadLogger logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Reads loggingType at call time, not when this object is made.
        return logger.loggingType;
    }
}
