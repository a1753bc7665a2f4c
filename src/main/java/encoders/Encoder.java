package encoders;

import java.io.IOException;

/** Writes one value of the type it is registered for into an encoding context. */
public interface Encoder {
    /**
     * May throw IOException from the context it writes to.
     */
    void encode(Object value, Object context) throws IOException;
}
