/*
 * Singleton encoder whose encode always throws; class initialization builds one DEFAULT-mode field
 * descriptor numbered 1 and passes it with MessageType.class through c_2.s and c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class ThrowingEncoderD implements Encoder {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(1, EncodingMode.DEFAULT)));
    }
}
