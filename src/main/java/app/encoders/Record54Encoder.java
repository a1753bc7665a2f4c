package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record54Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record54Encoder INSTANCE = new Record54Encoder();
}
