/*
 * Singleton encoder whose encode never returns normally, because it throws what c_2.e yields for
 * its input. Class setup builds DEFAULT-mode MessageType field descriptors tagged 1 to 4 and
 * passes each through c_2.s and c_2.w.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ModelEncoderB implements Encoder {
    public static final ModelEncoderB INSTANCE = new ModelEncoderB();

    @Override
    public void encode(Object obj, Object context) {
        throw c_2.e(obj);
    }
        static {
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        }
}
