package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record2Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record2Encoder INSTANCE = new Record2Encoder();
}
