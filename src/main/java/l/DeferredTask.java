package l;

import app.codec.DownloadEvent;
import app.codec.ModelDownloadLogger;
import com.google.mlkit.common.model.RemoteModel;
import logging.EventSink;
import proto.EventProtoBuilder;

/**
 * Work a logger runs on a worker thread. Kind 2: puts a download event into the sink with the
 * system information and hands the sink to the logger's event listener.
 */
public final class DeferredTask implements Runnable {
    private final ModelDownloadLogger logger;
    private final EventSink eventSink;
    private final DownloadEvent event;
    private final RemoteModel remoteModel;
    private final int kind;

    public DeferredTask(ModelDownloadLogger logger, EventSink eventSink, DownloadEvent event, RemoteModel remoteModel, int kind) {
        this.logger = logger;
        this.eventSink = eventSink;
        this.event = event;
        this.remoteModel = remoteModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventProtoBuilder) eventSink.proto).download = event;
        // Built on this worker thread from the model's name and the logger's logging type; the
        // download and the builder must both be set on the sink before it is dispatched.
        eventSink.builder = logger.buildLogEvent(remoteModel.getModelName(), logger.loggingType);
        logger.eventLogger.dispatch(eventSink);
    }
}
