package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry3D implements Encoder {

  public static final EncoderRegistry3D INSTANCE = new EncoderRegistry3D();

  static {
    // Registers mappings 1 to 3 during static initialization.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws via c_2.e built from obj.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
