/*
 * Encoder whose only instance rejects every value: encode throws whatever Throwable c_2.e builds
 * from it. Loading the class runs a static block that creates ten FieldDescriptor entries,
 * numbered 1 to 10 with EncodingMode.DEFAULT. Each one is paired with MessageType.class through
 * c_2.s, and the result goes to c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ThrowingEncoder10A implements Encoder {

  /**
   * Assigned before the static block runs, since static initializers execute in source order.
   */
  public static final ThrowingEncoder10A INSTANCE = new ThrowingEncoder10A();

  static {
    Class<MessageType> evtType = MessageType.class;
    // Numbers run 1 to 10 without gaps; evtType is reset to the same class before each pair of
    // calls.
    FieldDescriptor regEntry = new FieldDescriptor(1, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(2, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(3, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(4, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(5, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(6, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(7, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(8, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(9, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(10, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // There is no throws clause, so the thrown value must be unchecked, and callers never get a
    // normal return.
    throw c_2.e(value);
  }
}
