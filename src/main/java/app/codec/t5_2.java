package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class t5_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final t5_2 a = new t5_2();
}
