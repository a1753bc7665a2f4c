/*
 * Encoder with a single shared INSTANCE and no fields; encode throws on every call, and the static
 * block builds field descriptors 1 to 4 in DEFAULT mode, one per statement.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class ThrowingEncoderE implements Encoder {
    public static final ThrowingEncoderE INSTANCE = new ThrowingEncoderE();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        // The numbers run 1, 2, 3, 4 with no gaps; c_2.s pairs each descriptor with
        // MessageType.class before the result goes to c_2.w.
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(2, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(3, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(4, EncodingMode.DEFAULT)));
    }
}
