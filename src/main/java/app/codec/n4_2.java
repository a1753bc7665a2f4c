package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.PropertyDescriptor;
import java.io.IOException;

/** Encoder of the EventEnvelope, the first class ProtoEncoderConfig registers: its system information. */
public final class n4_2 implements Encoder {
    public static final n4_2 a = new n4_2();

    private static final String[] NAMES = {
        "packageName", "appVersion", "languages", "remoteModel", "label", "instanceId", "eventVersion",
        "optionalModuleVersion"
    };
    private static final PropertyDescriptor[] FIELDS = new PropertyDescriptor[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            FIELDS[i] = new PropertyDescriptor(
                    NAMES[i], c_2.t(c_2.s(MessageType.class, new FieldDescriptor(i + 1, EncodingMode.DEFAULT))));
        }
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        LogEvent event = (LogEvent) ((EventEnvelope) value).proto.event;
        EncoderContext context = (EncoderContext) target;
        Object[] values = {
            event.packageName, event.appVersion, event.languages, event.remoteModel, event.label,
            event.instanceId, event.eventVersion, event.optionalModuleVersion
        };
        for (int i = 0; i < values.length; i++) {
            context.add(FIELDS[i], values[i]);
        }
    }
}
