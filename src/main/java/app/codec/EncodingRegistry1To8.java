/*
 * Encoder singleton for MessageType; during class initialization it hands c_2 eight
 * FieldDescriptors, numbered 1 to 8 in ascending order, all DEFAULT.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class EncodingRegistry1To8 implements Encoder {
  public static final EncodingRegistry1To8 INSTANCE = new EncodingRegistry1To8();

  static {
    // Runs once, on first use of the class such as reading INSTANCE, and after INSTANCE is
    // created, since static initializers execute in textual order; each descriptor is built right
    // before its call, so the calls see the numbers in order.
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
    c_2.w(
        c_2.s(MessageType.class, new FieldDescriptor(8, EncodingMode.DEFAULT)));
  }

  @Override
  public void encode(Object obj, Object encoder) {
    // encode never returns normally; it throws the result of c_2.e(obj).
    throw c_2.e(obj);
  }
}
