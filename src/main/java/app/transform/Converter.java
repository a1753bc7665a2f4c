package app.transform;

/** Turns an encoded payload into what the transport sends. */
public interface Converter {
    /**
     * Takes the encoded payload and returns the object the transport sends.
     */
    Object apply(Object input);
}
