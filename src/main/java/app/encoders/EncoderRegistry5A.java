package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry5A implements Encoder {

  public static final EncoderRegistry5A INSTANCE = new EncoderRegistry5A();

  static {
    // Mappings 1 to 5 are registered in ascending order during class initialization, once per
    // class load.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(4, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(5, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws, so callers must not route real values through this encoder.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
