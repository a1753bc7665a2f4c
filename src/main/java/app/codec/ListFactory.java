package app.codec;

/** Library helper (another area); here only the key under which ProtoEncoderConfig registers an encoder. */
public final class ListFactory {
}
