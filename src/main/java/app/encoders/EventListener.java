/*
 * Callback that takes an EventSink; LoggingDispatcher implements it and relays calls to its own
 * listeners.
 */
package app.encoders;

import logging.EventSink;

public interface EventListener {
    void dispatch(EventSink eventSink);
}
