package app.encoders;

import events.EventSink;

/**
 * A single callback that receives an EventSink.
 */
public interface EventListener {
    void dispatch(EventSink eventSink);
}
