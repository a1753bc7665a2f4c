package app.encoders;

import androidx.camera.camera2.internal.c_2;
import encoding.Encoder;

/**
 * Shared instance with no per-call state.
 */
public final class ThreeEntryEncoderA implements Encoder {
    public static final ThreeEntryEncoderA INSTANCE = new ThreeEntryEncoderA();

    // One field tag per entry, numbered 1 to 3.
    static {
        // Tags 1 to 3, default number encoding, handed to c_2.w at class load.
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // Throws whatever c_2.e returns for obj; never completes normally.
        throw c_2.e(obj);
    }
}
