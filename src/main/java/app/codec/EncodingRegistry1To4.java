/*
 * Encoder singleton for MessageType; during class initialization it hands c_2 four
 * FieldDescriptors, numbered 1 to 4 in ascending order, all DEFAULT.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class EncodingRegistry1To4 implements Encoder {
  public static final EncodingRegistry1To4 INSTANCE = new EncodingRegistry1To4();

  static {
    // Runs once at class load, after INSTANCE is created, since static initializers execute in
    // textual order.
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    // encode never returns normally; it throws the result of c_2.e(obj).
    throw c_2.e(obj);
  }
}
