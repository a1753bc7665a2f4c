package codec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class Streams {
    private Streams() {
    }

    /** Copies the whole input to the output; answers the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        // Reads until end of stream; neither stream is closed here.
        return in.transferTo(out);
    }
}
