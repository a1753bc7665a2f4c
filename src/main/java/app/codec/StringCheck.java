package app.codec;

/** Text checks. */
public final class StringCheck {
    private StringCheck() {
    }

    /** True when the text has a character other than whitespace. */
    public static boolean hasText(String text) {
        // Null, empty and all-whitespace text, e.g. three spaces, all give false.
        return text != null && !text.isBlank();
    }
}
