package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class m6_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final m6_2 a = new m6_2();
}
