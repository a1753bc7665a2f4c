package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class m5_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final m5_2 a = new m5_2();
}
