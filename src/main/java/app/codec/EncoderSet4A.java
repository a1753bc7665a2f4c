/*
 * A singleton Encoder whose static block runs once when the class loads and passes four
 * FieldDescriptors to c_2.s and then c_2.w, numbered 1 to 4 and all DEFAULT. encode always throws
 * c_2.e(object) and never writes output.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;

import encoders.Encoder;

public final class EncoderSet4A implements Encoder {

  public static final EncoderSet4A INSTANCE = new EncoderSet4A();

  static {
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT)));
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(4, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object object, Object context) {
    throw c_2.e(object);
  }
}
