package app.encoders;

import androidx.camera.camera2.internal.c_2;
import r5.d_2;

/**
 * Encoder whose encode never returns normally. The static block runs four registrations, numbered
 * 1 to 4, when the class is first initialised.
 */
public final class ThrowingEncoder4C implements d_2 {

  public static final ThrowingEncoder4C INSTANCE = new ThrowingEncoder4C();

  static {
    // Each registration pairs EventType with a Registration carrying its number and the DEFAULT
    // strategy. The numbers run 1 to 4 in order, one call per number.
    Class<EventType> evtType = EventType.class;
    Registration regEntry = new Registration(1, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(2, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(3, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(4, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // Every call ends by throwing whatever c_2.e builds from the value. The ctx argument is never
    // read.
    throw c_2.e(value);
  }
}
