/*
 * Keeps a single encoder instance. Its static block runs seven descriptor calls: field numbers 1
 * to 7, each with EncodingMode.DEFAULT, paired with MessageType.class through c_2.s, with each
 * result handed to c_2.w. Calling encode always results in an exception rather than a normal
 * return.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry7B implements Encoder {

  /**
   * This field is created before the static block runs, because Java runs static initializers in
   * source order.
   */
  public static final EncoderRegistry7B INSTANCE = new EncoderRegistry7B();

  static {
    // Each statement builds a fresh FieldDescriptor. The numbers run 1 through 7 in order, and
    // nothing from these calls is stored here.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));  }

  /**
   * Ends by throwing c_2.e(obj). The ctx argument goes unused.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
