package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class z2_2 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final z2_2 a = new z2_2();
}
