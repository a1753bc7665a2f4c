package app.encoders;

import androidx.camera.camera2.internal.c_2;
import encoding.Encoder;

/**
 * Shared instance; the largest tag set in this package.
 */
public final class SevenEntryEncoder implements Encoder {
    public static final SevenEntryEncoder INSTANCE = new SevenEntryEncoder();

    // One field tag per entry, numbered 1 to 7.
    static {
        // Tags 1 to 7 in order with default number encoding; each goes to c_2.w when the class
        // first loads.
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(5, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(6, NumberEncoding.DEFAULT)));
        c_2.w(FieldProperties.of(FieldTag.class, new FieldTagValue(7, NumberEncoding.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // Throws the result of c_2.e(obj); no input encodes normally.
        throw c_2.e(obj);
    }
}
