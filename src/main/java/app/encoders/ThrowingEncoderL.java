package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Encode always throws; this is the registered encoder for Record85.
 */
public final class ThrowingEncoderL implements ValueEncoder {
    public static final ThrowingEncoderL INSTANCE = new ThrowingEncoderL();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(1, CounterEvent.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(2, CounterEvent.DEFAULT)));
    }
}
