package encoders;

/** The encoder of a value class that has no fields: it writes nothing. */
public class EmptyEncoder implements Encoder {
    /**
     * Writes no fields for any value, so one instance serves every caller.
     */
    @Override
    public void encode(Object value, Object context) {
    }
}
