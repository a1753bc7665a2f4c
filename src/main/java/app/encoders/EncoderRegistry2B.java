package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry2B implements Encoder {

  public static final EncoderRegistry2B INSTANCE = new EncoderRegistry2B();

  static {
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));  }

  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
