/*
 * Runs one DEFAULT-mode MessageType field descriptor, tag 1, through c_2 at class load; encode
 * throws what c_2.e returns for obj.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class SingleEntryEncoderA implements Encoder {
    public static final SingleEntryEncoderA INSTANCE = new SingleEntryEncoderA();

    static {
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // c_2.e must return an unchecked throwable, as encode declares no throws clause.
        throw c_2.e(obj);
    }
}
