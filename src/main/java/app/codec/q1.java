package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class q1 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final q1 a = new q1();
}
