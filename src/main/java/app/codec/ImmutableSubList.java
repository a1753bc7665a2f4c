/*
 * Read-only window onto a parent ImmutableList: element i maps to parent index offset + i, and the
 * start index, end index and backing array are all resolved through the parent.
 */
package app.codec;

public final class ImmutableSubList extends ImmutableList {
  public final transient int offset;
  public final ImmutableList parent;
  public final transient int size;

    /**
     * Bounds are not checked here, so callers must pass an offset and length that lie inside the
     * parent.
     */
    public ImmutableSubList(
        ImmutableList sameClassList, int i, int length) {
        this.parent = sameClassList;
        this.offset = i;
        this.size = length;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        // The index is checked against this window's size before the offset is added, so for
        // offset 3, get(2) reads parent element 5.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final int endIndex() {
        // With parent start 10, offset 3 and size 4, the window covers backing slots 13 up to 17.
        return this.parent.startIndex() + this.offset + this.size;
    }

    @Override
    public final int startIndex() {
        return this.parent.startIndex() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableList subList(
        int i, int end) {
        IndexChecks.checkPositionIndexes(i, end, this.size);
        int start = this.offset;
        // Offsets are added to the parent's coordinates so views never stack: offset 3 with
        // subList(1, 4) becomes parent.subList(4, 7).
        return this.parent.subList(i + start, end + start);
    }
}
