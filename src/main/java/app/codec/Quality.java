package app.codec;

/** Encoder registered in ProtoEncoderConfig for a value class without fields. */
public final class Quality extends encoders.EmptyEncoder {
    /**
     * The one instance made here; this class declares no fields of its own.
     */
    public static final Quality a = new Quality();
}
