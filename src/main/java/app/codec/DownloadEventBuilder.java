package app.codec;

import com.google.mlkit.common.sdkinternal.ModelType;

/** Fills a DownloadEvent; setFlags marks the set fields (1: success, 4: failureCode). */
public final class DownloadEventBuilder {
    public boolean success;
    public int setFlags;
    public ModelType modelType;
    public DownloadStatus downloadStatus;
    public ErrorCode errorCode;
    /**
     * Kept only when setFlags has bit 4; the default 0 alone does not count as set.
     */
    public int failureCode;

    public DownloadEvent build() {
        return new DownloadEvent(this);
    }
}
