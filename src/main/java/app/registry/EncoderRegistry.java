package app.registry;

import encoders.Encoder;

/** Takes the encoder to use for each value class. */
public interface EncoderRegistry {
    /**
     * Returns a registry so calls can be chained; ComponentBuilder returns itself.
     */
    EncoderRegistry registerEncoder(Class type, Encoder encoder);
}
