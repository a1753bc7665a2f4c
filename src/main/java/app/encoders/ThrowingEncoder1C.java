/*
 * Single-instance Encoder that always throws what c_2.e returns for the value; its static block
 * passes descriptor 1, DEFAULT mode, with MessageType.class through c_2.s and then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ThrowingEncoder1C implements Encoder {

  public static final ThrowingEncoder1C INSTANCE = new ThrowingEncoder1C();

  static {
    Class<MessageType> evtType = MessageType.class;
    FieldDescriptor regEntry = new FieldDescriptor(1, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    throw c_2.e(value);
  }
}
