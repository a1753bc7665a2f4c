package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class d6_2 extends encoders.EmptyEncoder {
    /**
     * The one instance made here; this class declares no fields of its own.
     */
    public static final d6_2 a = new d6_2();
}
