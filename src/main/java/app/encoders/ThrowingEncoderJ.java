/*
 * Singleton encoder that throws from encode on every call; static initialization builds DEFAULT
 * field descriptors numbered 1 and 2.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class ThrowingEncoderJ implements Encoder {
    public static final ThrowingEncoderJ INSTANCE = new ThrowingEncoderJ();

    @Override
    public void encode(final Object value, final Object output) {
        // c_2.e(value) supplies the thrown object; output is ignored.
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(1, EncodingMode.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class,
            new FieldDescriptor(2, EncodingMode.DEFAULT)));
    }
}
