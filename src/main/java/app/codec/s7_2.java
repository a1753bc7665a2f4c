package app.codec;

/** A value class registered with its encoder in ProtoEncoderConfig; no member of it is used. */
public final class s7_2 {
}
