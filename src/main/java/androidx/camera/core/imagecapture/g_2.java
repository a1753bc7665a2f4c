/*
 * Wraps one of two TakePictureManager tasks as a Runnable: variant 0 runs the manager's static
 * helper, and any other index issues the next request.
 */
package androidx.camera.core.imagecapture;

// Runs a take-picture manager task selected by the variant index.
public final class g_2 implements Runnable {
    public final int f;
    public final TakePictureManager g;

    public g_2(TakePictureManager takePictureManager, int variant) {
        this.f = variant;
        this.g = takePictureManager;
    }

    @Override
    public final void run() {
        TakePictureManager takePictureManager = this.g;
        switch (this.f) {
            case 0:
                TakePictureManager.a(takePictureManager);
                return;
            default:
                takePictureManager.issueNextRequest();
                return;
        }
    }
}
