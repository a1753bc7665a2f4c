package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Same always-throwing encode as the other throwing encoders; only the load-time registrations
 * differ.
 */
public final class ThrowingEncoderB implements ValueEncoder {
    public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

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
