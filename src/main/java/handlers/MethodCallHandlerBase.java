package handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MethodCallHandlerBase(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public abstract void handle(MethodCall call, MethodChannel.Result result) throws Exception;

    /** Runs the call on the executor; a throw answers "Failed to handle <method>: <message>". */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        executor.execute(() -> {
            try {
                handle(call, result);
            } catch (Throwable error) {
                mainHandler.post(() -> result.error("flutter_contacts_error",
                        "Failed to handle " + call.method + ": " + error.getMessage(), null));
            }
        });
    }

    public final void replySuccess(MethodChannel.Result result, Object value) {
        mainHandler.post(() -> result.success(value));
    }

    public final void replyError(MethodChannel.Result result, String message) {
        mainHandler.post(() -> result.error("flutter_contacts_error", message, null));
    }
}
