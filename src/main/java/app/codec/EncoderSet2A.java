/*
 * A singleton Encoder whose static block registers descriptors 1 and 2 in DEFAULT mode through
 * c_2. encode always throws the result of c_2.e(object).
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;

import encoders.Encoder;

public final class EncoderSet2A implements Encoder {

  public static final EncoderSet2A INSTANCE = new EncoderSet2A();

  static {
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT)));
    c_2.w(c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT)));
  }

  @Override
  public final void encode(Object object, Object context) {
    throw c_2.e(object);
  }
}
