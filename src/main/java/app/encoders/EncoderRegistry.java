/*
 * Holds one constant, DEFAULT_FLAGS, set to zero during class initialization.
 */
package app.encoders;

import java.util.HashMap;

public abstract class EncoderRegistry {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new HashMap<>();
    }
}
