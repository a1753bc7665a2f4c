/*
 * Holds a DEFAULT_LEVEL constant of zero; class initialization also looks up a logger by this
 * class's name.
 */
package app.encoders;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
