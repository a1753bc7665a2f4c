package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record103Encoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final Record103Encoder INSTANCE = new Record103Encoder();
}
