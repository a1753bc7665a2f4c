package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class l7_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final l7_2 a = new l7_2();
}
