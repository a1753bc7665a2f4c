/*
 * A window of length elements into source, beginning at offset. get and subList check their
 * indices against length and then shift them by offset into source.
 */
package app.encoders;

import app.codec.ImmutableList;
import app.codec.IndexChecks;

public final class SubListView extends ImmutableList {
    public final ImmutableList source;
    public final transient int offset;
    public final transient int length;

    /**
     * Offset and length are stored without any range check.
     */
    public SubListView(final ImmutableList source, final int offset, final int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(final int index) {
        IndexChecks.checkElementIndex(index, this.length);
        // With offset 2 and length 3, get(1) passes the check and reads source.get(3).
        return this.source.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public ImmutableList subList(final int start, final int end) {
        // Builds the result from source directly rather than wrapping this view: with offset 2,
        // subList(1, 3) becomes source.subList(3, 5).
        IndexChecks.checkPositionIndexes(start, end, this.length);
        final int shift = this.offset;
        return this.source.subList(shift + start, shift + end);
    }

    @Override
    public Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public int startIndex() {
        return this.source.startIndex() + this.offset;
    }

    @Override
    public int endIndex() {
        return this.source.startIndex() + this.offset + this.length;
    }
}
