/*
 * Holds one shared encoder. Loading the class passes five FieldDescriptor values, numbered 1
 * through 5 and each using EncodingMode.DEFAULT, together with MessageType.class, to c_2.s, and
 * each result to c_2.w. Its encode method cannot return normally.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry5A implements Encoder {

  /**
   * Built first: Java runs static initializers in source order, so this exists before the
   * descriptor calls below.
   */
  public static final EncoderRegistry5A INSTANCE = new EncoderRegistry5A();

  static {
    // There is one statement per field number, 1 to 5 in order, with no gaps or repeats.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));  }

  /**
   * Throws whatever c_2.e makes from obj. The ctx argument is unused.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
