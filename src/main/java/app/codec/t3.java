package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class t3 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final t3 a = new t3();
}
