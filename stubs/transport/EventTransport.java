// Stand-in for datatransport's Transport: transforms each event's bytes and queues it on the host.
package transport;

import app.transform.Converter;
import payloads.EventPayload;
import payloads.PayloadEncoding;

public final class EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final Converter transform;

    public EventTransport(String name, PayloadEncoding encoding, Converter transform) {
        this.name = name;
        this.encoding = encoding;
        this.transform = transform;
    }

    public void send(EventPayload payload) {
        byte[] bytes = (byte[]) transform.apply(payload.bytes);
        TransportHost.getInstance().sent.add(
                new TransportHost.SentEvent(name, encoding.name, bytes, payload.priority));
    }
}
