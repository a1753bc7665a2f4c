package app.encoders;

import androidx.camera.camera2.internal.c_2;
import encoding.Encoder;

/**
 * Same six tags as SixEntryEncoderA, in a separate class.
 */
public final class SixEntryEncoderB implements Encoder {
    public static final SixEntryEncoderB INSTANCE = new SixEntryEncoderB();

    // One field tag per entry, numbered 1 to 6.
    static {
        // Tags 1 to 6, default number encoding, passed to c_2.w once at class load.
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
        // Throws the result of c_2.e(obj) for every input, null included.
        throw c_2.e(obj);
    }
}
