/*
 * Keeps one shared encoder. Loading the class passes FieldDescriptor 1 and 2, both with
 * EncodingMode.DEFAULT, together with MessageType.class through c_2.s and then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry2A implements Encoder {

  public static final EncoderRegistry2A INSTANCE = new EncoderRegistry2A();

  static {
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));  }

  /**
   * Always ends by throwing the value of c_2.e(obj). The ctx argument goes unread.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
