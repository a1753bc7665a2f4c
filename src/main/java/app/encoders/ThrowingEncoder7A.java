package app.encoders;

import androidx.camera.camera2.internal.c_2;
import r5.d_2;

/**
 * Encoder whose encode never returns normally. The static block runs seven registrations, numbered
 * 1 to 7, when the class is first initialised.
 */
public final class ThrowingEncoder7A implements d_2 {

  public static final ThrowingEncoder7A INSTANCE = new ThrowingEncoder7A();

  static {
    // Each registration pairs EventType with a Registration carrying its number and the DEFAULT
    // strategy. The numbers run 1 to 7 in order, one c_2.w call per number. Keep the sequence
    // unbroken if entries are added.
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
    evtType = EventType.class;
    regEntry = new Registration(5, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(6, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
    evtType = EventType.class;
    regEntry = new Registration(7, EncodingStrategy.DEFAULT);
    c_2.w(Annotations.of(evtType, regEntry));
  }

  @Override
  public void encode(Object value, Object ctx) {
    // Every call ends by throwing whatever c_2.e builds from the value. The ctx argument is never
    // read, so callers cannot get a normal return.
    throw c_2.e(value);
  }
}
