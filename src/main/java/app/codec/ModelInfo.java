package app.codec;

import com.google.mlkit.common.sdkinternal.ModelType;

/** Telemetry about one model: its type and whether it is on the device. */
public final class ModelInfo {
    public final ModelType modelType;
    /**
     * A Boolean, so it may be null as well as true or false.
     */
    public final Boolean isDownloaded;

    public ModelInfo(ModelType modelType, Boolean isDownloaded) {
        this.modelType = modelType;
        this.isDownloaded = isDownloaded;
    }
}
