package encoders;

import java.io.IOException;

/** Where an encoder adds the fields of the value it encodes. */
public interface EncoderContext {
    /**
     * Returns a context so field writes can be chained.
     */
    EncoderContext add(PropertyDescriptor descriptor, Object value) throws IOException;
}
