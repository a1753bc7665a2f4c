package app.codec;

/** Rounding helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The nearest int, halves rounded up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Halves round up: 2.5 gives 3, -2.5 gives -2; values past int range clamp to its ends.
        return Math.round(value);
    }
}
