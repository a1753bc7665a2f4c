package app.codec;

import proto.EventProtoBuilder;

/** The outermost message of a telemetry event, the one handed to the protobuf encoding. */
public final class EventEnvelope {
    /**
     * Holds the system information event and, when set, the download part.
     */
    public final EventProtoBuilder proto;

    public EventEnvelope(EventProtoBuilder proto) {
        this.proto = proto;
    }
}
