/*
 * Relays each EventSink to a list of EventListener entries, which the constructor seeds with one
 * LogTransport built from the context and options.
 */
package app.encoders;

import android.content.Context;

import logging.EventSink;

import java.util.ArrayList;

public final class LoggingDispatcher implements EventListener {
    public final ArrayList listeners = new ArrayList<>();

    public LoggingDispatcher(Context context, LoggingOptions loggingOptions) {
        // Throws NullPointerException on null options before the transport is created.
        loggingOptions.getClass();
        this.listeners.add(new app.codec.LogTransport(context, loggingOptions));
    }

    @Override
    public final void dispatch(EventSink eventSink) {
        ArrayList arrayList = this.listeners;
        int size = arrayList.size();
        int i = 0;
        // Size is read once, so entries appended during a pass wait for the next dispatch; an
        // entry that is not an EventListener fails the cast.
        while (i < size) {
            Object listener = arrayList.get(i);
            i++;
            ((EventListener) listener).dispatch(eventSink);
        }
    }
}
