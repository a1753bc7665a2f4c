/*
 * Exposes one shared encoder. Loading the class passes FieldDescriptor 1 with EncodingMode.DEFAULT
 * and MessageType.class through c_2.s, then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

/** Encoder with a single field property whose {@code encode} always throws. */
public final class ThrowingEncoder implements Encoder {

  public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

  static {
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));  }

  /**
   * Throws the value c_2.e returns for obj. The ctx argument is never read.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
