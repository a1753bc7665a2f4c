package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Always-throwing encoder. Its class load performs six registrations.
 */
public final class ThrowingEncoderC implements ValueEncoder {
    public static final ThrowingEncoderC INSTANCE = new ThrowingEncoderC();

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
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(5, CounterEvent.DEFAULT)));
        androidx.camera.camera2.internal.c_2.w(EncoderRegistration.create(ContactName.class,
            new Registration(6, CounterEvent.DEFAULT)));
    }
}
