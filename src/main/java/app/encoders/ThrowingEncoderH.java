package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Always-throwing encoder, with the same three load-time registrations as ThrowingEncoderG.
 */
public final class ThrowingEncoderH implements ValueEncoder {
    public static final ThrowingEncoderH INSTANCE = new ThrowingEncoderH();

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
    }
}
