package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry7B implements Encoder {

  public static final EncoderRegistry7B INSTANCE = new EncoderRegistry7B();

  static {
    // Registers mappings 1 to 7 in order, the same set as EncoderRegistry7A.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(4, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(5, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(6, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(7, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws via c_2.e; no output is produced.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
