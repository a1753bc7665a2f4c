package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class k4 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final k4 a = new k4();
}
