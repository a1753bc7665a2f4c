/*
 * Singleton encoder whose encode always ends in an exception; its static block runs once, when the
 * class is initialized, and builds DEFAULT-mode field descriptors 1 and 2 for MessageType.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class ThrowingEncoderB implements Encoder {
    public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        // Each descriptor goes through c_2.s together with MessageType.class, and that result goes
        // through c_2.w; nothing is kept in a field.
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(2, EncodingMode.DEFAULT)));
    }
}
