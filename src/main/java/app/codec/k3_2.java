package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class k3_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final k3_2 a = new k3_2();
}
