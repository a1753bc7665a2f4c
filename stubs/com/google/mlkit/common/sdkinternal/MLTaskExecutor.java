// Stand-in for ML Kit's MLTaskExecutor: runs callables and logging work on a background thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import x4.PendingValue;

public final class MLTaskExecutor {
    private static final MLTaskExecutor INSTANCE = new MLTaskExecutor();
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static MLTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor workerThreadExecutor() {
        return WORKER;
    }

    /** Runs the callable on the worker thread; its result can be read from the returned value. */
    public PendingValue scheduleCallable(Callable callable) {
        PendingValue pending = new PendingValue(callable);
        WORKER.execute(pending);
        return pending;
    }
}
