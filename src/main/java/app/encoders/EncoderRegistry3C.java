/*
 * Exposes one shared encoder. Loading the class runs three descriptor calls, numbers 1 to 3 with
 * EncodingMode.DEFAULT and MessageType.class, through c_2.s and then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry3C implements Encoder {

  public static final EncoderRegistry3C INSTANCE = new EncoderRegistry3C();

  static {
    // The numbers climb by one from 1 to 3. Nothing from these calls is kept here.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));  }

  /**
   * Ends every call by throwing c_2.e(obj). The ctx argument is ignored.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
