/*
 * Writes a ModelInfo through an EncoderContext as three named properties: modelType, isDownloaded
 * and modelName. Their descriptors are built once at class initialization and carry MessageType
 * field tags 1, 2 and 3.
 */
package app.codec;

import androidx.camera.camera2.internal.c_2;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.PropertyDescriptor;

import java.io.IOException;
import java.util.HashMap;

public final class ModelInfoEncoder implements Encoder {
    public static final PropertyDescriptor IS_DOWNLOADED_DESCRIPTOR;
    public static final PropertyDescriptor MODEL_NAME_DESCRIPTOR;
    public static final PropertyDescriptor MODEL_TYPE_DESCRIPTOR;

    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        // The number in each FieldDescriptor is that property's field tag: 1 for modelType, 2 for
        // isDownloaded and 3 for modelName.
        HashMap typeAnnotations = c_2.s(MessageType.class, new FieldDescriptor(1, EncodingMode.DEFAULT));

        MODEL_TYPE_DESCRIPTOR = new PropertyDescriptor("modelType", c_2.readOnlyCopy(typeAnnotations));

        HashMap downloadedAnnotations = c_2.s(MessageType.class, new FieldDescriptor(2, EncodingMode.DEFAULT));

        IS_DOWNLOADED_DESCRIPTOR = new PropertyDescriptor("isDownloaded", c_2.readOnlyCopy(downloadedAnnotations));

        HashMap nameAnnotations = c_2.s(MessageType.class, new FieldDescriptor(3, EncodingMode.DEFAULT));

        MODEL_NAME_DESCRIPTOR = new PropertyDescriptor("modelName", c_2.readOnlyCopy(nameAnnotations));
    }

    @Override
    public void encode(Object obj, Object target) throws IOException {
        // The casts throw ClassCastException unless the arguments are a ModelInfo and an
        // EncoderContext. Properties are added in tag order, and modelName is given null whatever
        // the ModelInfo holds.
        ModelInfo modelInfo = (ModelInfo) obj;
        EncoderContext context = (EncoderContext) target;
        context.add(MODEL_TYPE_DESCRIPTOR, modelInfo.modelType);
        context.add(IS_DOWNLOADED_DESCRIPTOR, modelInfo.isDownloaded);
        context.add(MODEL_NAME_DESCRIPTOR, null);
    }
}
