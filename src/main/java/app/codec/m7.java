package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class m7 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final m7 a = new m7();
}
