package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class s1_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final s1_2 a = new s1_2();
}
