/*
 * Encoder held as the singleton INSTANCE; its encode throws instead of writing, and initializing
 * the class runs a static block that builds three DEFAULT-mode field descriptors numbered 1 to 3.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class ThrowingEncoderA implements Encoder {
    public static final ThrowingEncoderA INSTANCE = new ThrowingEncoderA();

    @Override
    public void encode(final Object value, final Object output) {
        // Throws the object that c_2.e returns for the value; output is never read or written.
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(2, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(3, EncodingMode.DEFAULT)));
    }
}
