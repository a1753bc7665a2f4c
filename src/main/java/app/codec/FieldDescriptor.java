package app.codec;

/** The protobuf settings of one field: its tag number and how integers are written. */
public final class FieldDescriptor {
    /**
     * Protobuf field number; written shifted left three bits with the wire type.
     */
    public final int tag;
    public final EncodingMode mode;

    public FieldDescriptor(int tag, EncodingMode mode) {
        this.tag = tag;
        this.mode = mode;
    }
}
