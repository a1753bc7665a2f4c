/*
 * Singleton encoder whose encode never returns normally, because it throws c_2.e's result. Static
 * setup handles one DEFAULT-mode field descriptor, tag 1.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ModelEncoderF implements Encoder {
  public static final ModelEncoderF INSTANCE = new ModelEncoderF();

  @Override
  public void encode(
      Object value, Object context) {
      throw c_2.e(value);
  }
    static {
            c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
        }
}
