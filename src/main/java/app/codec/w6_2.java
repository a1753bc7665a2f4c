package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class w6_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final w6_2 a = new w6_2();
}
