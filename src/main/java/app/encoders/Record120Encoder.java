package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record120Encoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final Record120Encoder INSTANCE = new Record120Encoder();
}
