/*
 * Singleton encoder whose encode never returns normally, because it throws the value c_2.e
 * produces for its input. Class initialization builds DEFAULT-mode field descriptors tagged 1 to 5
 * for MessageType and passes each through c_2.s and c_2.w.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ModelEncoderA implements Encoder {
  public static final ModelEncoderA INSTANCE = new ModelEncoderA();

  @Override
  public void encode(
      Object value, Object context) {
      throw c_2.e(value);
  }

  static {
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
        c_2.w(c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    }
}
