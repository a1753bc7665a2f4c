package app.encoders;

import encoding.Encoder;

public final class EncoderRegistry3B implements Encoder {

  public static final EncoderRegistry3B INSTANCE = new EncoderRegistry3B();

  static {
    // Registers mappings 1 to 3 while the class is initialized.
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(1, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(2, EncodingStrategy.DEFAULT)));
    androidx.camera.camera2.internal.c_2.w(FieldProperties.converter(EventType.class, new EventMapping(3, EncodingStrategy.DEFAULT)));  }

  /**
   * Always throws via c_2.e.
   */
  @Override
  public void encode(Object obj, Object ctx) { throw androidx.camera.camera2.internal.c_2.e(obj); }
}
