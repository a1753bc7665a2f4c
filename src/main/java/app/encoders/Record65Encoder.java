package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class Record65Encoder extends encoders.EmptyEncoder {
    /**
     * Created once when this class is initialized; the reference never changes afterwards.
     */
    public static final Record65Encoder INSTANCE = new Record65Encoder();
}
