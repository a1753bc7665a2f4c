package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record87Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record87Encoder INSTANCE = new Record87Encoder();
}
