package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class y6_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final y6_2 a = new y6_2();
}
