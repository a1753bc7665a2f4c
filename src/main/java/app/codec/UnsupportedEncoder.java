package app.codec;

/**
 * Registered in ProtoEncoderConfig for TypefaceCallback.
 */
public final class UnsupportedEncoder implements r5.d_2 {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    // Builds the descriptors for field tags 1 to 5; the results are not kept.
    static {
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new s_2(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new s_2(2, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new s_2(3, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new s_2(4, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new s_2(5, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws, so no value of any type can be written by this encoder.
        throw androidx.camera.camera2.internal.c_2.e(value);
    }
}
