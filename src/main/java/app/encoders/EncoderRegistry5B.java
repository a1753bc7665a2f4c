/*
 * Keeps a single encoder instance. Its static block feeds five FieldDescriptor values, numbers 1
 * to 5 with EncodingMode.DEFAULT, and MessageType.class through c_2.s and then c_2.w. The encode
 * method always ends in an exception.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry5B implements Encoder {

  /**
   * This is set before the static block runs, because Java runs static initializers in source
   * order.
   */
  public static final EncoderRegistry5B INSTANCE = new EncoderRegistry5B();

  static {
    // The numbers run 1, 2, 3, 4, 5. Each call builds a new descriptor, and nothing is kept here.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));  }

  /**
   * Throws the value of c_2.e(obj). The ctx argument is never read.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
