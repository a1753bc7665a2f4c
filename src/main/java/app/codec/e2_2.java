package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class e2_2 extends encoders.EmptyEncoder {
    /**
     * The one instance made here; this class declares no fields of its own.
     */
    public static final e2_2 a = new e2_2();
}
