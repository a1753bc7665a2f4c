package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class l2_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final l2_2 a = new l2_2();
}
