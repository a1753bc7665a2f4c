package app.codec;

import java.nio.ByteBuffer;

/** Byte-buffer helpers. */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** A view of length bytes of the buffer from offset, sharing its content. */
    public static ByteBuffer slice(ByteBuffer buffer, int offset, int length) {
        // Works on a duplicate so the caller's position and limit stay unchanged.
        ByteBuffer view = buffer.duplicate();
        view.position(offset);
        view.limit(offset + length);
        return view.slice();
    }
}
