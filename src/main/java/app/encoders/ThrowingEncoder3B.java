/*
 * Shared Encoder instance whose encode throws c_2.e(value) instead of encoding. On class load,
 * descriptors numbered 1 to 3, each DEFAULT mode, are paired with MessageType.class through c_2.s
 * and handed to c_2.w.
 */
package app.encoders;

import app.codec.EncodingMode;
import app.codec.FieldDescriptor;
import app.codec.MessageType;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;

public final class ThrowingEncoder3B implements Encoder {

  /**
   * Reading INSTANCE first triggers class initialization and so the static block.
   */
  public static final ThrowingEncoder3B INSTANCE = new ThrowingEncoder3B();

  static {
    Class<MessageType> evtType = MessageType.class;
    FieldDescriptor regEntry = new FieldDescriptor(1, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(2, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
    // The third and last descriptor; numbers run 1 to 3 without gaps.
    evtType = MessageType.class;
    regEntry = new FieldDescriptor(3, EncodingMode.DEFAULT);
    c_2.w(c_2.s(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    throw c_2.e(value);
  }
}
