package app.encoders;

import androidx.camera.camera2.internal.c_2;
import encoding.Encoder;

/**
 * Shared instance; encode reads no fields.
 */
public final class FiveEntryEncoderA implements Encoder {
    public static final FiveEntryEncoderA INSTANCE = new FiveEntryEncoderA();

    // One field tag per entry, numbered 1 to 5.
    static {
        // Tags 1 to 5 in order with default number encoding, each passed to c_2.w once at class
        // load.
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(5, NumberEncoding.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // Throws the result of c_2.e(obj) for every input.
        throw c_2.e(obj);
    }
}
