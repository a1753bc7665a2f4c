package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record94Encoder extends encoders.EmptyEncoder {
    /**
     * The single shared instance; it writes nothing, so reuse is harmless.
     */
    public static final Record94Encoder INSTANCE = new Record94Encoder();
}
