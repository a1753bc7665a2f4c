package logging;

/**
 * One telemetry event on its way to the loggers: the event message being filled ({@code proto},
 * a proto.EventProtoBuilder) and the system information added when it is sent ({@code builder},
 * an app.codec.LogEvent).
 */
public final class EventSink {
    public final Object proto;
    /**
     * Not final: it is set when the event is sent and stays null until then.
     */
    public Object builder;

    public EventSink(Object proto) {
        this.proto = proto;
    }
}
