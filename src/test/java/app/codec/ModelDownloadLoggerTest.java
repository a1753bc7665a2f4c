package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import logging.EventSink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import proto.EventProtoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ModelDownloadLoggerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPrefManager prefs = new SharedPrefManager(context);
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
    public void downloadStatusAndFailureGoToTheEventSinkOnAWorkerThread() throws Exception {
        EventSink sink = new EventSink(new EventProtoBuilder());
        logger.logDownloadStatus(sink, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.CUSTOM, DownloadStatus.FAILED);
        Object[] entry = logged.poll(5, TimeUnit.SECONDS);
        assertSame(sink, entry[0]);
        assertFalse(entry[1] == Thread.currentThread());
        DownloadEvent event = (DownloadEvent) ((EventProtoBuilder) sink.proto).download;
        assertTrue(event.success);
        assertEquals(ModelType.CUSTOM, event.modelType);
        assertNull(event.failureCode);
        assertEquals(context.getPackageName(), ((LogEvent) sink.builder).packageName);

        EventSink failure = new EventSink(new EventProtoBuilder());
        logger.logDownloadFailure(failure, model, 13);
        logged.poll(5, TimeUnit.SECONDS);
        event = (DownloadEvent) ((EventProtoBuilder) failure.proto).download;
        assertFalse(event.success);
        assertEquals(ModelType.BASE, event.modelType);
        assertEquals(DownloadStatus.FAILED, event.downloadStatus);
        assertEquals(ErrorCode.DOWNLOAD_FAILED, event.errorCode);
        assertEquals(13, (int) event.failureCode);
    }

    @Test
    public void aMissingValueIsReportedByNameAndNothingIsLogged() throws Exception {
        EventSink sink = new EventSink(new EventProtoBuilder());
        assertEquals("Null modelType", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, ErrorCode.DOWNLOAD_FAILED, true, null, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null errorCode", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, null, true, ModelType.BASE, DownloadStatus.FAILED)).getMessage());
        assertEquals("Null downloadStatus", assertThrows(NullPointerException.class,
                () -> logger.logDownloadStatus(sink, model, ErrorCode.DOWNLOAD_FAILED, true, ModelType.BASE, null)).getMessage());
        assertEquals("Null modelType", assertThrows(NullPointerException.class,
                () -> logger.logDownloadFailure(sink, new RemoteModel("x", null), 1)).getMessage());
        assertNull(logged.poll(200, TimeUnit.MILLISECONDS));
    }
}
