/*
 * Provides a single shared encoder. Loading the class sends four FieldDescriptor values, numbered
 * 1 to 4 with EncodingMode.DEFAULT, plus MessageType.class, through c_2.s and then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry4A implements Encoder {

  /**
   * Created before the static block, because Java runs static initializers in source order.
   */
  public static final EncoderRegistry4A INSTANCE = new EncoderRegistry4A();

  static {
    // There is one statement per number, 1 through 4, with no gaps.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));  }

  /**
   * Always throws what c_2.e returns for obj. The ctx argument is ignored.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
