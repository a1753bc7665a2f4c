package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry5B implements Encoder {

  public static final EncoderRegistry5B INSTANCE = new EncoderRegistry5B();

  static {
    // Registers the same five mappings, 1 to 5, as the other five-entry registries.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(4, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(5, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws via c_2.e, so nothing is encoded.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
