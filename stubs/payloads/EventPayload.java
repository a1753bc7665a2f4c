// Stand-in for datatransport's Event: the bytes to send and their priority.
package payloads;

public final class EventPayload {
    public final byte[] bytes;
    public final Priority priority;

    public EventPayload(byte[] bytes, Priority priority) {
        this.bytes = bytes;
        this.priority = priority;
    }
}
