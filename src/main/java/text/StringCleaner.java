package text;

/** String helpers. */
public final class StringCleaner {
    private StringCleaner() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Whitespace is decided by Character.isWhitespace, so a non-breaking space is not trimmed.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // end > start stops this scan at the first one, so all-whitespace text such as "  " gives
        // an empty sequence.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }
}
