// Stand-in for CameraX's thread helpers (a device library): runs a task and signals its latch.
package androidx.camera.core.impl.utils;

import java.util.concurrent.CountDownLatch;

public final class Threads {
    public static void a(Runnable task, CountDownLatch done) {
        task.run();
        done.countDown();
    }
}
