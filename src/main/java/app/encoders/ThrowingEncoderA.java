package app.encoders;

import app.encoding.ValueEncoder;

/**
 * Encoder whose encode never writes output: every call throws whatever the helper builds from the
 * value.
 */
public final class ThrowingEncoderA implements ValueEncoder {
    public static final ThrowingEncoderA INSTANCE = new ThrowingEncoderA();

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
