package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class i2_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final i2_2 a = new i2_2();
}
