package app.encoders;

/** Encoder registered in EncoderSetup for a value class without fields. */
public final class NicknameEncoder extends encoders.EmptyEncoder {
    /**
     * Shared instance; this class adds no fields, so one serves all.
     */
    public static final NicknameEncoder INSTANCE = new NicknameEncoder();
}
