package androidx.camera.core;

/**
 * Posted with a retry token (PlatformCompat.postDelayedWithToken): runs the task it was made with.
 */
public final class d_2 implements Runnable {
    public final Runnable f;

    public d_2(Runnable task) {
        this.f = task;
    }

    @Override
    public void run() {
        f.run();
    }
}
