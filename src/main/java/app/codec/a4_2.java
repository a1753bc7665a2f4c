package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class a4_2 extends encoders.EmptyEncoder {
    /**
     * The one instance made here; this class declares no fields of its own.
     */
    public static final a4_2 a = new a4_2();
}
