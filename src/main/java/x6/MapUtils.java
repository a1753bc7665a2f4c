package x6;

/** Map helpers (contacts area); here only the key under which ProtoEncoderConfig registers an encoder. */
public final class MapUtils {
}
