package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry7A implements Encoder {

  public static final EncoderRegistry7A INSTANCE = new EncoderRegistry7A();

  static {
    // Registers mappings 1 to 7 in ascending order, one c_2.w call per number, during class
    // initialization.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(4, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(5, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(6, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(7, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws via c_2.e; ctx is ignored.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
