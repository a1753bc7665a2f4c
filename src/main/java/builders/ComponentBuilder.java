package builders;

import app.codec.FallbackEncoder;
import app.registry.EncoderRegistry;
import app.transform.Converter;
import encoders.Encoder;
import java.util.HashMap;
import payloads.PayloadEncoding;
import transport.EventTransport;

/**
 * Collects the encoders of a protobuf encoding (value class to encoder, plus the fallback for
 * classes without one); the transport host hands one out as the factory of its transports.
 */
public final class ComponentBuilder implements EncoderRegistry {
    public final HashMap encoders;
    public final HashMap valueEncoders = new HashMap();
    public Object fallback = FallbackEncoder.INSTANCE;

    /**
     * The expected count only sizes the map up front; more encoders still fit.
     */
    public ComponentBuilder(int expectedEncoders) {
        encoders = new HashMap(expectedEncoders);
    }

    @Override
    public ComponentBuilder registerEncoder(Class type, Encoder encoder) {
        encoders.put(type, encoder);
        // A class keeps at most one encoder: an explicit registration drops any value encoder held
        // for the same class.
        valueEncoders.remove(type);
        return this;
    }

    /** A transport that sends under the given name, in the given encoding, after the transform. */
    public EventTransport getTransport(String name, PayloadEncoding encoding, Converter transform) {
        return new EventTransport(name, encoding, transform);
    }
}
