package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record79Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record79Encoder INSTANCE = new Record79Encoder();
}
