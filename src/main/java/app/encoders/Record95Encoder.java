package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record95Encoder extends encoders.EmptyEncoder {
    /**
     * The single shared instance; it writes nothing, so reuse is harmless.
     */
    public static final Record95Encoder INSTANCE = new Record95Encoder();
}
