/*
 * A typeface callback. postToMainThread queues a ReportNoTypeface task wrapping this on the main
 * looper, so that task runs later on the main thread, never inside the caller.
 */
package app.codec;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class TypefaceCallback {
    public abstract void onTypefaceReady(Typeface typeface);

    public void postToMainThread() {
        new Handler(Looper.getMainLooper()).post(new androidx.camera.core.processing.ReportNoTypeface(this));
    }
}
