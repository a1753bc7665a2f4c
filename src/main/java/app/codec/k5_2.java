package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class k5_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final k5_2 a = new k5_2();
}
