package app.codec;

/** Why a model download went wrong. */
public enum ErrorCode {
    /**
     * Written as its ordinal, so new constants go after DOWNLOAD_FAILED.
     */
    DOWNLOAD_FAILED
}
