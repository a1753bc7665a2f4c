/*
 * Holds one encoder instance. Class initialization passes three FieldDescriptor values, numbered 1
 * through 3 and each using EncodingMode.DEFAULT, with MessageType.class into c_2.s, and the result
 * into c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry3D implements Encoder {

  public static final EncoderRegistry3D INSTANCE = new EncoderRegistry3D();

  static {
    // This is the first of three statements covering numbers 1, 2 and 3 in order.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));  }

  /**
   * Has no normal return: it throws c_2.e(obj) and leaves ctx unread.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
