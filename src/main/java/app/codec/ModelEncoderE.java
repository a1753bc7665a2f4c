/*
 * Singleton encoder whose encode never returns normally, because it throws c_2.e's result for its
 * input. Static setup handles DEFAULT-mode MessageType field descriptors tagged 1 and 2.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ModelEncoderE implements Encoder {
  public static final ModelEncoderE INSTANCE = new ModelEncoderE();

  @Override
  public void encode(
      Object value, Object context) {
      throw c_2.e(value);
  }
    static {
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
        }
}
