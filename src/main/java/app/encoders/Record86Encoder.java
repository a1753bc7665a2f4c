package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record86Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record86Encoder INSTANCE = new Record86Encoder();
}
