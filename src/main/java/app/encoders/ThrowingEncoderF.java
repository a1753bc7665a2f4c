package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Always-throwing encoder; its static block adds two registrations.
 */
public final class ThrowingEncoderF implements ValueEncoder {
    public static final ThrowingEncoderF INSTANCE = new ThrowingEncoderF();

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
