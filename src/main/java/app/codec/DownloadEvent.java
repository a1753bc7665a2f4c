/*
 * Holds a finished model-download event copied from a DownloadEventBuilder's public fields, which
 * DownloadEventEncoder later writes field by field.
 */
package app.codec;

import com.google.mlkit.common.sdkinternal.ModelType;

/** A model-download telemetry event. */
public final class DownloadEvent {
    public final boolean success;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final ErrorCode errorCode;
    /** Set only when setFlags has bit 4. */
    public final Integer failureCode;

    DownloadEvent(DownloadEventBuilder builder) {
        success = builder.success;
        modelType = builder.modelType;
        downloadStatus = builder.downloadStatus;
        errorCode = builder.errorCode;
        // The builder's failureCode is an int with no unset state, so only setFlags decides:
        // setFlags 5 (1 | 4) keeps the code, while setFlags 1 gives null.
        failureCode = (builder.setFlags & 4) != 0 ? builder.failureCode : null;
    }

    public static DownloadEventBuilder builder() {
        return new DownloadEventBuilder();
    }
}
