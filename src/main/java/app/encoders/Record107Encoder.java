package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record107Encoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final Record107Encoder INSTANCE = new Record107Encoder();
}
