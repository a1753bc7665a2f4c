/*
 * Runs tasks by posting them to an Android Handler, which is bound to the main looper unless one
 * is passed in. The kind value decides whether a refused post is reported or ignored.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    /**
     * Every kind gets a fresh main-looper Handler here, because the two switch branches are
     * identical.
     */
    public MainThreadExecutor(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kinds 0 and 3, and any other value besides 1 and 2, ignore the boolean returned by post,
        // so a refused task is silently lost.
        switch (this.kind) {
            case 0:
                this.handler.post(runnable);
                return;
            case 1:
                // Calling getClass on the runnable makes a null task fail with
                // NullPointerException before it reaches the handler.
                runnable.getClass();
                Handler handler = this.handler;
                // post returns false when the looper is quitting, and that is surfaced as
                // RejectedExecutionException as the Executor contract allows.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(
                            String.valueOf(handler) +
                                    " is shutting down");
                }
                return;
            case 2:
                runnable.getClass();
                Handler handler2 = this.handler;
                if (!handler2.post(runnable)) {
                    throw new RejectedExecutionException(
                            String.valueOf(handler2) +
                                    " is shutting down");
                }
                return;
            case 3:
                this.handler.post(runnable);
                return;
            default:
                this.handler.post(runnable);
                return;
        }
    }

    /**
     * Lets callers supply their own Handler, so tasks may run on a looper other than the main one.
     */
    public MainThreadExecutor(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }
}
