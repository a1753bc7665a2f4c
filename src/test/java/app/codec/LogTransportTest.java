/*
 * Checks that LogTransport, given a sink whose builder is a LogEvent, hands the transport host one
 * protobuf event at very low priority, and that the event is left disabled.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import logging.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payloads.Priority;
import proto.EventProtoBuilder;
import transport.TransportHost;

@RunWith(RobolectricTestRunner.class)
public class LogTransportTest {
    @Test
    public void sendsTheEnvelopeAsProtobufAtVeryLowPriority() {
        LogTransport transport = new LogTransport(RuntimeEnvironment.getApplication(), new MlKitLoggingOptions());
        LogEvent info = new LogEvent();
        info.packageName = "pkg";
        info.languages = List.of("en", "fr");
        info.eventVersion = 10;
        EventSink sink = new EventSink(new EventProtoBuilder());
        sink.builder = info;
        transport.dispatch(sink);

        // The host's sent list is shared, so the test reads its last entry, the one this dispatch
        // added.
        List<TransportHost.SentEvent> sent = TransportHost.getInstance().sent;
        TransportHost.SentEvent event = sent.get(sent.size() - 1);
        assertEquals(Priority.VERY_LOW, event.priority);
        assertEquals("proto", event.encoding);
        // Protobuf tags: 0x0A is field 1 length-delimited holding "pkg", each 0x1A is a field 3
        // entry for one language, and 0x38 is field 7 as a varint holding 10.
        assertArrayEquals(new byte[] {0x0A, 3, 'p', 'k', 'g', 0x1A, 2, 'e', 'n', 0x1A, 2, 'f', 'r', 0x38, 10}, event.bytes);
        assertFalse(info.enabled);
    }
}
