package androidx.camera.core.processing;

import app.codec.TypefaceCallback;

/** Posted by TypefaceCallback.postToMainThread; tells the callback no typeface came. */
public final class ReportNoTypeface implements Runnable {
    public final TypefaceCallback callback;

    public ReportNoTypeface(TypefaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Null tells the callback that no typeface came.
        callback.onTypefaceReady(null);
    }
}
