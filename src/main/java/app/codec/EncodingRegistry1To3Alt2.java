/*
 * Encoder singleton for MessageType; during class initialization it hands c_2 three
 * FieldDescriptors, numbered 1 to 3, all DEFAULT.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class EncodingRegistry1To3Alt2 implements Encoder {
  public static final EncodingRegistry1To3Alt2 INSTANCE = new EncodingRegistry1To3Alt2();

  static {
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    // encode never returns normally; it throws the result of c_2.e(obj).
    throw c_2.e(obj);
  }
}
