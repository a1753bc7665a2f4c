package t7;

/** Number parsing without failures. */
public final class LongParser {
    private LongParser() {
    }

    /** The decimal number, or null when the text is not one. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
