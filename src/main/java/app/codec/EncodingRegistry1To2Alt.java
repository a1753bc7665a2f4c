/*
 * Encoder singleton for MessageType; its class setup hands c_2 two FieldDescriptors, numbered 1
 * and 2, both DEFAULT.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class EncodingRegistry1To2Alt implements Encoder {
  public static final EncodingRegistry1To2Alt INSTANCE = new EncodingRegistry1To2Alt();

  static {
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    // encode never returns normally; it throws the result of c_2.e(obj).
    throw c_2.e(obj);
  }
}
