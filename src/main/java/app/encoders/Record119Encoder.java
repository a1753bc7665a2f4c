package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record119Encoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final Record119Encoder INSTANCE = new Record119Encoder();
}
