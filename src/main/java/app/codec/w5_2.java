package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class w5_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final w5_2 a = new w5_2();
}
