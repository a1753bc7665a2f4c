package proto;

/** The telemetry event message being filled: its model-download part and its system information. */
public final class EventProtoBuilder {
    /**
     * Both parts are untyped and stay null until set.
     */
    public Object download;
    public Object event;
}
