package app.codec;

import app.encoders.EncoderSetup;
import builders.ComponentBuilder;
import kotlin.jvm.functions.Function0;
import payloads.PayloadEncoding;

/**
 * Makes the ML Kit telemetry transport: kind 0 sends JSON, kind 1 protobuf. The payload is already
 * encoded, so the transform passes the bytes through (EncoderSetup's apply).
 */
public final class TransportProvider implements Function0 {
    private final ComponentBuilder factory;
    private final int kind;

    public TransportProvider(ComponentBuilder factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 takes the protobuf branch.
        if (kind == 0) {
            // Both transports share the name and differ only in payload encoding and transform.
            return factory.getTransport("FIREBASE_ML_SDK", new PayloadEncoding("json"), EncoderSetup.ONE);
        }
        return factory.getTransport("FIREBASE_ML_SDK", new PayloadEncoding("proto"), EncoderSetup.TWO);
    }
}
