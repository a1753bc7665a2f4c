package app.encoders;

import androidx.camera.camera2.internal.c_2;
import r5.d_2;

/**
 * Encoder whose encode never returns normally, with a single registration.
 */
public final class ThrowingEncoder1C implements d_2 {

  public static final ThrowingEncoder1C INSTANCE = new ThrowingEncoder1C();

  static {
    // Only number 1 is registered, with the DEFAULT strategy.
    Class<EventType> evtType = EventType.class;
    Registration regEntry = new Registration(1, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // Always throws what c_2.e returns. The ctx argument is unused.
    throw c_2.e(value);
  }
}
