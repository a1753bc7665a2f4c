/*
 * Moves backward and forward over an ImmutableList with one cursor that sits between elements:
 * next reads at the cursor and then advances, while previous steps back and then reads. set and
 * add always throw UnsupportedOperationException.
 */
package app.encoders;

import app.codec.BaseCursor;
import app.codec.ImmutableList;
import app.codec.IndexChecks;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseCursor implements ListIterator<Object> {
    public final ImmutableList list;
    /**
     * Read once here; hasNext never re-reads list.size().
     */
    public final int size;
    public int cursor;

    /**
     * A start equal to size is allowed and leaves only previous usable; a negative or larger value
     * takes the out-of-bounds path.
     */
    public ImmutableListIterator(final ImmutableList list, final int start) {
        super(1);
        this.list = list;
        this.size = list.size();
        if (start < 0 || start > this.size) {
            org.apache.tika.pipes.pipesiterator.fs.Fail.indexOutOfBounds(IndexChecks.badPositionIndex(start, this.size, "index"));
            throw null;
        }
        this.cursor = start;
    }

    @Override
    public Object elementAt(final int index) {
        return this.list.get(index);
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: with cursor 0 and size 2, next returns element 0 and sets cursor to 1.
        final int index = this.cursor;
        this.cursor = index + 1;
        return elementAt(index);
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // From cursor 2, previous returns element 1 and leaves cursor at 1, so a following next
        // returns that same element again.
        final int index = this.cursor - 1;
        this.cursor = index;
        return elementAt(index);
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void set(final Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(final Object e) {
        throw new UnsupportedOperationException();
    }
}
