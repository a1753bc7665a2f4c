package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class i1_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance, built once when the class initializes; final, so never replaced.
     */
    public static final i1_2 a = new i1_2();
}
