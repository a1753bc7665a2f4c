/*
 * Runs seven MessageType field descriptors through c_2 once at class load, and its encode method
 * throws the value c_2.e returns for obj.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class SevenEntryEncoder implements Encoder {
    /**
     * Assigned before the static block below runs, since Java runs static initializers in source
     * order.
     */
    public static final SevenEntryEncoder INSTANCE = new SevenEntryEncoder();

    // One field tag per entry, numbered 1 to 7.
    static {
        // Each call pairs MessageType.class with a DEFAULT-mode descriptor in c_2.s and then hands
        // that result to c_2.w.
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
    }

    // Always throws.
    @Override
    public final void encode(Object obj, Object ctx) {
        // c_2.e must return an unchecked throwable, because encode declares no throws clause.
        throw c_2.e(obj);
    }
}
