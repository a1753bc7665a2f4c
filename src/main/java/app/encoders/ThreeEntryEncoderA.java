/*
 * Runs three DEFAULT-mode MessageType field descriptors through c_2 at class load; encode throws
 * what c_2.e returns for obj.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ThreeEntryEncoderA implements Encoder {
    public static final ThreeEntryEncoderA INSTANCE = new ThreeEntryEncoderA();

    // One field tag per entry, numbered 1 to 3.
    static {
        // Each descriptor passes through c_2.s, then c_2.w.
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // c_2.e must return an unchecked throwable, because encode declares no throws clause.
        throw c_2.e(obj);
    }
}
