package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class h7_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final h7_2 a = new h7_2();
}
