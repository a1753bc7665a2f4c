package app.codec;

import io.flutter.plugin.common.MethodCall;

/** Reads typed arguments of a method call. */
public final class MethodCallArgs {
    private MethodCallArgs() {
    }

    /** The named boolean argument, or the default when it is absent. */
    public static boolean getBoolean(MethodCall call, String key, boolean defaultValue) {
        // A present argument of another type fails the cast to Boolean.
        Boolean value = call.argument(key);
        return value != null ? value : defaultValue;
    }
}
