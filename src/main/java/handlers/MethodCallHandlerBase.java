package handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.utils.a_2;

import app.accounts.TaskRunnable;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

/**
 * Base of the contacts plug-in's method handlers: each call runs on the executor and every reply
 * is posted to the main thread.
 */
public abstract class MethodCallHandlerBase implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final ExecutorService executor;
    /**
     * Bound to the main looper, so every reply is delivered on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MethodCallHandlerBase(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    /**
     * Runs on an executor thread; a throw is turned into an error reply.
     */
    public abstract void handle(MethodCall call, MethodChannel.Result result) throws Exception;

    /** Runs the call on the executor; a throw answers "Failed to handle <method>: <message>". */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Returns at once; handle runs later on the executor, and kind 7 selects this handler's
        // task.
        executor.execute(new TaskRunnable(this, call, result, 7));
    }

    public final void replySuccess(MethodChannel.Result result, Object value) {
        // Posting lets replies be sent from executor threads.
        mainHandler.post(new a_2(result, value, 5));
    }

    public final void replyError(MethodChannel.Result result, String message) {
        mainHandler.post(new a_2(result, message, 6));
    }
}
