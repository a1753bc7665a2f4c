package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class j5_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final j5_2 a = new j5_2();
}
