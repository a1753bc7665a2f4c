package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class h6_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final h6_2 a = new h6_2();
}
