package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class z1 extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final z1 a = new z1();
}
