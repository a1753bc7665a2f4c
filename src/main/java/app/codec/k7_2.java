package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class k7_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final k7_2 a = new k7_2();
}
