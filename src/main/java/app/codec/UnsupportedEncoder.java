/*
 * Encoder whose encode never writes anything: every call throws the exception returned by c_2.e
 * for the value and ignores context. ProtoEncoderConfig registers it for TypefaceCallback, so
 * encoding such a value fails.
 */
package app.codec;

public final class UnsupportedEncoder implements encoders.Encoder {
    /**
     * Shared instance used by ProtoEncoderConfig; initializing the class also runs the descriptor
     * block below once.
     */
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    // Builds the descriptors for field tags 1 to 5; the results are not kept.
    static {
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // If c_2.e itself throws, that exception propagates instead.
        throw androidx.camera.camera2.internal.c_2.e(value);
    }
}
