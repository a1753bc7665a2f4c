package app.encoders;

import androidx.camera.camera2.internal.c_2;
import r5.d_2;

/**
 * Encoder whose encode never returns normally. Two registrations run at class initialisation.
 */
public final class ThrowingEncoder2A implements d_2 {

  public static final ThrowingEncoder2A INSTANCE = new ThrowingEncoder2A();

  static {
    // Registrations 1 and 2, in that order, both use the DEFAULT strategy.
    Class<EventType> evtType = EventType.class;
    Registration regEntry = new Registration(1, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(2, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // Always throws what c_2.e returns. The ctx argument is never read.
    throw c_2.e(value);
  }
}
