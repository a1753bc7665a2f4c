package androidx.camera.core.processing;

import app.codec.TypefaceCallback;

/** Merged lambda: posted by TypefaceCallback.postToMainThread; tells the callback no typeface came. */
public final class c_2 implements Runnable {
    public final TypefaceCallback f;

    public c_2(TypefaceCallback callback) {
        this.f = callback;
    }

    @Override
    public void run() {
        f.onTypefaceReady(null);
    }
}
