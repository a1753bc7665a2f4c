package app.codec;

/** Index checks of the immutable lists: each throws IndexOutOfBoundsException with a message. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** An element index: 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // e.g. index 5 with size 5 reads "index (5) must be less than size (5)".
            throw new IndexOutOfBoundsException(index < 0
                    ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** A range of positions: 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Blames the start first, then the end, then their order; e.g. start 3, end 2, size 5
            // reports the end as less than the start.
            throw new IndexOutOfBoundsException(start < 0 || start > size
                    ? badPositionIndex(start, size, "start index")
                    : end < 0 || end > size ? badPositionIndex(end, size, "end index")
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }

    /** The message for a position outside 0..size. */
    public static String badPositionIndex(int index, int size, String desc) {
        return index < 0 ? desc + " (" + index + ") must not be negative"
                : desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
