package app.codec;

import encoders.Encoder;
import encoders.EncoderContext;
import encoders.PropertyDescriptor;
import java.io.IOException;

/** Encoder of a DownloadEvent, the envelope's download part: fields 1 to 5 in declaration order. */
public final class DownloadEventEncoder implements Encoder {
    public static final DownloadEventEncoder INSTANCE = new DownloadEventEncoder();

    private static final String[] NAMES = {"success", "modelType", "downloadStatus", "errorCode", "failureCode"};
    /**
     * Tags come from array position: success is 1, failureCode 5; reordering NAMES renumbers the
     * wire fields.
     */
    private static final PropertyDescriptor[] FIELDS = EventEnvelopeEncoder.fields(NAMES);

    @Override
    public void encode(Object value, Object target) throws IOException {
        DownloadEvent event = (DownloadEvent) value;
        EncoderContext context = (EncoderContext) target;
        // failureCode is null unless it was set, and the writer leaves null fields out.
        Object[] values = {event.success, event.modelType, event.downloadStatus, event.errorCode, event.failureCode};
        for (int i = 0; i < values.length; i++) {
            // values and FIELDS pair by index, so both must keep the same order.
            context.add(FIELDS[i], values[i]);
        }
    }
}
