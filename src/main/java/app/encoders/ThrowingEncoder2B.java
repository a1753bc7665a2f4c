/*
 * Shared Encoder instance whose encode throws c_2.e(value) instead of writing anything. On class
 * load, descriptors 1 and 2 in DEFAULT mode each go, with MessageType.class, through c_2.s and
 * then c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ThrowingEncoder2B implements Encoder {

  public static final ThrowingEncoder2B INSTANCE = new ThrowingEncoder2B();

  static {
    Class<MessageType> evtType = MessageType.class;
    FieldDescriptor regEntry = new FieldDescriptor(1, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(2, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // No throws clause here, so the value thrown must be an unchecked exception.
    throw c_2.e(value);
  }
}
