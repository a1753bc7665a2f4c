/*
 * Holds one shared encoder. Loading the class builds seven FieldDescriptor values, numbered 1
 * through 7 and each using EncodingMode.DEFAULT. Each one goes with MessageType.class into c_2.s,
 * and that result goes into c_2.w. The encode method has no path that returns normally, so every
 * call ends in an exception.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry7A implements Encoder {

  /**
   * Java runs static initializers in source order, so INSTANCE exists before the seven descriptor
   * calls below.
   */
  public static final EncoderRegistry7A INSTANCE = new EncoderRegistry7A();

  static {
    // There is one statement per field number. The numbers climb by one from 1 to 7, with no gaps
    // or repeats, and this class keeps nothing from the calls.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));  }

  /**
   * Throws what c_2.e returns for obj. The ctx argument is never read.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
