package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record33Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record33Encoder INSTANCE = new Record33Encoder();
}
