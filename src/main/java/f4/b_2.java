package f4;

/** A value class registered with its encoder in app.codec.ProtoEncoderConfig; no member of it is used. */
public final class b_2 {
}
