package androidx.camera.core;

/**
 * Posted with a retry token (PlatformCompat.postDelayedWithToken): runs the task it was made with.
 */
public final class RetryTask implements Runnable {
    public final Runnable task;

    public RetryTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Runs on whatever thread runs the post. A null task fails only at this point.
        task.run();
    }
}
