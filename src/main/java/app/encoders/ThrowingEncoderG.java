package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Encoder that always throws from encode; it registers three ContactName entries on load.
 */
public final class ThrowingEncoderG implements ValueEncoder {
    public static final ThrowingEncoderG INSTANCE = new ThrowingEncoderG();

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
