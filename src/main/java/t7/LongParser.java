package t7;

/** Parses decimal numbers without throwing. */
public final class LongParser {
    private LongParser() {
    }

    /** The decimal value of the text, or null when it is not a number that fits a long. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
