/*
 * Provides one shared encoder. Loading the class passes nine FieldDescriptor values, numbered 1
 * through 9 and each using EncodingMode.DEFAULT, together with MessageType.class, into c_2.s, and
 * each result into c_2.w. The calls run once, at class initialization. The encode method never
 * returns normally and ignores its second argument.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import encoders.Encoder;

public final class EncoderRegistry9 implements Encoder {

  /**
   * Java runs static initializers in source order, so INSTANCE is built before the nine descriptor
   * calls below. Any use of INSTANCE therefore triggers them only as part of loading this class.
   */
  public static final EncoderRegistry9 INSTANCE = new EncoderRegistry9();

  static {
    // There is one statement per field number, from 1 to 9, climbing by one with no gaps or
    // repeats. This class holds no reference to what the calls produce.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(5, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(6, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(7, EncodingMode.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(8, EncodingMode.DEFAULT)));
    // This is the last descriptor call, for number 9, the highest number this class passes.
    androidx.camera.camera2.internal.c_2.w(androidx.camera.camera2.internal.c_2.s(MessageType.class, new FieldDescriptor(9, EncodingMode.DEFAULT)));  }

  /**
   * Throws the value c_2.e builds from obj.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
