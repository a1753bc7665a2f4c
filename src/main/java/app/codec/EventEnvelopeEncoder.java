/*
 * Writes a telemetry envelope's system fields and its download event through the encoder context,
 * with one add call per field. fields() builds descriptors whose tag is the array index plus one,
 * and encode() builds its values array in the same order, so NAMES and that array must stay
 * aligned.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.PropertyDescriptor;
import java.io.IOException;

/**
 * Encoder of the EventEnvelope, the first class ProtoEncoderConfig registers: its system
 * information, then its download event, when set, as a nested message.
 */
public final class EventEnvelopeEncoder implements Encoder {
    public static final EventEnvelopeEncoder INSTANCE = new EventEnvelopeEncoder();

    private static final String[] NAMES = {
        "packageName", "appVersion", "languages", "remoteModel", "label", "instanceId", "eventVersion",
        "optionalModuleVersion", "download"
    };
    private static final PropertyDescriptor[] FIELDS = fields(NAMES);

    /** The descriptors of the given fields, numbered from 1 in their order. */
    static PropertyDescriptor[] fields(String[] names) {
        PropertyDescriptor[] fields = new PropertyDescriptor[names.length];
        for (int i = 0; i < names.length; i++) {
            // The tag is i + 1, so here packageName is tag 1 and download is tag 9; reordering or
            // inserting a name renumbers every later field on the wire.
            fields[i] = new PropertyDescriptor(
                    names[i], c_2.readOnlyCopy(c_2.s(MessageType.class, new FieldDescriptor(i + 1, EncodingMode.DEFAULT))));
        }
        return fields;
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        EventEnvelope envelope = (EventEnvelope) value;
        // proto.event must hold a LogEvent, or this cast throws ClassCastException.
        LogEvent event = (LogEvent) envelope.proto.event;
        EncoderContext context = (EncoderContext) target;
        Object[] values = {
            event.packageName, event.appVersion, event.languages, event.remoteModel, event.label,
            event.instanceId, event.eventVersion, event.optionalModuleVersion, envelope.proto.download
        };
        for (int i = 0; i < values.length; i++) {
            context.add(FIELDS[i], values[i]);
        }
    }
}
