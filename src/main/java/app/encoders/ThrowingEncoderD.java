package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Always-throwing encoder with the smallest load-time setup.
 */
public final class ThrowingEncoderD implements ValueEncoder {
    public static final ThrowingEncoderD INSTANCE = new ThrowingEncoderD();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(1, CounterEvent.DEFAULT)));
    }
}
