package app.codec;

/** How a model download ended. */
public enum DownloadStatus {
    /**
     * Written as its ordinal, so new constants go after FAILED.
     */
    FAILED
}
