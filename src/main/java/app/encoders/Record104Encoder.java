package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record104Encoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final Record104Encoder INSTANCE = new Record104Encoder();
}
