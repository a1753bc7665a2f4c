package app.encoders;

import androidx.camera.camera2.internal.c_2;
import encoding.Encoder;

/**
 * Shared stateless instance; encode ignores instance state, so one object serves every caller.
 */
public final class SixEntryEncoderA implements Encoder {
    public static final SixEntryEncoderA INSTANCE = new SixEntryEncoderA();

    // One field tag per entry, numbered 1 to 6.
    static {
        // Tags run 1 to 6 in order, all with default number encoding; each value is passed to
        // c_2.w when the class first loads.
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(5, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(6, NumberEncoding.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // Hands obj to c_2.e and throws the result, so no input, null included, encodes normally.
        throw c_2.e(obj);
    }
}
