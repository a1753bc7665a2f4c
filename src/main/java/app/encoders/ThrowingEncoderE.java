package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Encoding through this instance always throws; nothing reaches the output.
 */
public final class ThrowingEncoderE implements ValueEncoder {
    public static final ThrowingEncoderE INSTANCE = new ThrowingEncoderE();

    @Override
    public void encode(final Object value, final Object output) {
        throw androidx.camera.camera2.internal.c_2.e(value);
    }

    static {
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(1, CounterEvent.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(2, CounterEvent.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(3, CounterEvent.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(4, CounterEvent.DEFAULT)));
    }
}
