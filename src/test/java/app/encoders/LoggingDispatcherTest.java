/*
 * Checks that LoggingDispatcher.dispatch sends the sink's event through the TransportHost
 * singleton and then calls the registered listeners in the order they were added. The first
 * listener records how many events had been sent when it ran, which fixes the send before the
 * listeners.
 */
package app.encoders;

import static org.junit.Assert.assertEquals;

import app.codec.LogEvent;
import java.util.ArrayList;
import java.util.List;
import logging.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import proto.EventProtoBuilder;
import transport.TransportHost;

@RunWith(RobolectricTestRunner.class)
public class LoggingDispatcherTest {
    @Test
    public void fansEachDispatchOutToItsListenersInOrder() {
        LoggingDispatcher dispatcher = new LoggingDispatcher(RuntimeEnvironment.getApplication(), new LoggingOptions());
        List<String> calls = new ArrayList<>();
        // Reads the sent count while the listener runs, so the expected value shows the dispatch
        // has already sent one event.
        dispatcher.listeners.add((EventListener) sink -> calls.add("first " + TransportHost.getInstance().sent.size()));
        dispatcher.listeners.add((EventListener) sink -> calls.add("second"));
        EventSink sink = new EventSink(new EventProtoBuilder());
        sink.builder = new LogEvent();
        // The TransportHost is a shared instance, so the count is taken before dispatching rather
        // than assumed to be zero.
        int sentBefore = TransportHost.getInstance().sent.size();
        dispatcher.dispatch(sink);
        assertEquals(List.of("first " + (sentBefore + 1), "second"), calls);
    }
}
