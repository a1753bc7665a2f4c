package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class x4_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final x4_2 a = new x4_2();
}
