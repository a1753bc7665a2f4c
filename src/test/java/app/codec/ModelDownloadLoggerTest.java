/*
 * Tests ModelDownloadLogger: the LogEvent it builds from app and system data, the envelopes it
 * sends for a download status or a failure, and how it rejects null arguments. Sending is
 * asynchronous, so listeners push each sink and the thread that delivered it onto a blocking
 * queue. The tests poll that queue before reading the newest event from the shared transport host.
 * A small wire-format reader then pulls fields out of the sent bytes by field number.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import com.google.crypto.tink.shaded.protobuf.d_2;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import app.encoders.EventListener;
import app.encoders.LoggingDispatcher;
import app.encoders.LoggingOptions;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import logging.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payloads.Priority;
import proto.EventProtoBuilder;
import transport.TransportHost;

@RunWith(RobolectricTestRunner.class)
public class ModelDownloadLoggerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefManager prefs = new SharedPrefManager(context);
    /**
     * Each entry is {sink, delivering thread}, and poll timeouts bound how long a test waits for a
     * send that happens off the test thread.
     */
    private final LinkedBlockingQueue<Object[]> logged = new LinkedBlockingQueue<>();
    private final ModelDownloadLogger logger =
            new ModelDownloadLogger(context, prefs, sink -> logged.add(new Object[] {sink, Thread.currentThread()}));
    private final RemoteModel model = new RemoteModel("face", ModelType.BASE);

    @Test
    public void buildLogEventCarriesTheAppAndSystemInformation() {
        LogEvent event = logger.buildLogEvent("face", "common");
        assertEquals(context.getPackageName(), event.packageName);
        assertEquals(logger.appVersion, event.appVersion);
        assertEquals(Resources.getSystem().getConfiguration().getLocales().toLanguageTags(), String.join(",", event.languages));
        assertEquals(prefs.getMlSdkInstanceId(), event.instanceId);
        assertEquals(10, (int) event.eventVersion);
        assertEquals(-1, (int) event.optionalModuleVersion);
        assertEquals("face", event.remoteModel);
    }

    @Test
    public void downloadStatusAndFailureAreSentWithTheirValuesFromAWorkerThread() throws Exception {
        LoggingDispatcher dispatcher = new LoggingDispatcher(context, new LoggingOptions());
        // The cast gives the lambda its target type, so the dispatcher reports each sink it sends
        // onto the same queue.
        dispatcher.listeners.add((EventListener) sink -> logged.add(new Object[] {sink, Thread.currentThread()}));
        ModelDownloadLogger sending = new ModelDownloadLogger(context, prefs, dispatcher);
        sending.logDownloadStatus(new EventSink(new EventProtoBuilder()), new RemoteModel("face-detector", ModelType.AUTOML),
                ErrorCode.DOWNLOAD_FAILED, true, ModelType.AUTOML, DownloadStatus.FAILED);
        // poll waits up to five seconds, and the delivering thread must differ from the test
        // thread, which shows the send ran on a worker; on a timeout poll returns null and this
        // line fails.
        assertFalse(logged.poll(5, TimeUnit.SECONDS)[1] == Thread.currentThread());
        Map<Integer, Object> envelope = lastSentEnvelope();
        // Envelope field 4 carries the remote model name as UTF-8 bytes, and field 9 is a nested
        // message that is decoded again with fields.
        assertEquals("face-detector", new String((byte[]) envelope.get(4), StandardCharsets.UTF_8));
        // With the true flag, nested field 1 is 1 and field 2 is the model type's ordinal; fields
        // 3 and 4 are 0 here.
        assertEquals(Map.of(1, 1L, 2, (long) ModelType.AUTOML.ordinal(), 3, 0L, 4, 0L), fields((byte[]) envelope.get(9)));

        sending.logDownloadFailure(new EventSink(new EventProtoBuilder()), new RemoteModel("translate-fr", ModelType.TRANSLATE), 404);
        // Waits for the second send, so lastSentEnvelope reads the failure event and not the
        // status event.
        logged.poll(5, TimeUnit.SECONDS);
        // The failure path puts 0 in field 1 and adds the passed code 404 as field 5.
        assertEquals(Map.of(1, 0L, 2, (long) ModelType.TRANSLATE.ordinal(), 3, 0L, 4, 0L, 5, 404L),
                fields((byte[]) lastSentEnvelope().get(9)));
    }

    private static Map<Integer, Object> lastSentEnvelope() {
        List<TransportHost.SentEvent> sent = TransportHost.getInstance().sent;
        TransportHost.SentEvent event = sent.get(sent.size() - 1);
        assertEquals(Priority.VERY_LOW, event.priority);
        return fields(event.bytes);
    }

    /** Reads a message's varint and length-delimited fields by number; a repeated field keeps its last value. */
    private static Map<Integer, Object> fields(byte[] bytes) {
        Map<Integer, Object> fields = new HashMap<>();
        // readVarint64 leaves each decoded value in registers.b and returns the offset just past
        // it.
        d_2 registers = new d_2();
        int position = 0;
        while (position < bytes.length) {
            position = WireDecoder.readVarint64(bytes, position, registers);
            // The key packs the field number above three wire-type bits; for example, 0x4A is
            // field 9 with wire type 2.
            long key = registers.b;
            position = WireDecoder.readVarint64(bytes, position, registers);
            if ((key & 7) == 2) {
                // For wire type 2 the second varint was a length, so that many bytes are copied
                // and position moves past them inside the same expression.
                fields.put((int) (key >>> 3), Arrays.copyOfRange(bytes, position, position += (int) registers.b));
            } else {
                // Any other wire type is stored as the varint just read.
                fields.put((int) (key >>> 3), registers.b);
            }
        }
        return fields;
    }

    @Test
    public void aMissingValueIsReportedByNameAndNothingIsLogged() throws Exception {
        EventSink sink = new EventSink(new EventProtoBuilder());
        // Each null argument is rejected with a message that names it.
        assertEquals("Null modelType", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, ErrorCode.DOWNLOAD_FAILED, true, null, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null errorCode", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, null, true, ModelType.BASE, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null downloadStatus", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.BASE, null)).getMessage());
        // A model built with a null type makes logDownloadFailure fail with the same modelType
        // message.
        assertEquals("Null modelType", assertThrows(NullPointerException.class,
                () -> logger.logDownloadFailure(sink, new RemoteModel("x", null), 1)).getMessage());
        // A short wait confirms that none of the rejected calls reached the listener.
        assertNull(logged.poll(200, TimeUnit.MILLISECONDS));
    }
}
