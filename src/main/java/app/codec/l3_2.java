package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class l3_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final l3_2 a = new l3_2();
}
