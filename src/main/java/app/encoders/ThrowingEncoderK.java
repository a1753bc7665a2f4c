package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Always-throwing encoder, used for Record27 in the table.
 */
public final class ThrowingEncoderK implements ValueEncoder {
    public static final ThrowingEncoderK INSTANCE = new ThrowingEncoderK();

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
    }
}
