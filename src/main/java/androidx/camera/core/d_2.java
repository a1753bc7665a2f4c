package androidx.camera.core;

/**
 * Merged lambda posted with a retry token (PlatformCompat.postDelayedWithToken): runs the task it
 * was made with. No first-commit line constructs it with a kind.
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
