package app.encoders;

/** A value class registered with its encoder in EncoderSetup; no member of it is used. */
public final class Record44 {
}
