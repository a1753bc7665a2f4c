package app.codec;

import encoders.Encoder;
import encoders.EncodingException;

/** Used for a value whose class has no encoder: it refuses the value. */
public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public void encode(Object value, Object context) {
        // Fails the whole encoding; ProtoWriter never passes null here, as it skips null fields
        // first.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
