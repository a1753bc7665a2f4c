package encoders;

/** A value could not be encoded, for example because no encoder is registered for its type. */
public final class EncodingException extends RuntimeException {
    /**
     * Unchecked, so an encoder can throw it through encode.
     */
    public EncodingException(String message) {
        super(message);
    }
}
