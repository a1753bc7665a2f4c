/*
 * Bundles up to three values and an int kind into one Runnable, so callers can post different
 * deferred actions to a Handler without a separate class for each. run reads kind and casts first,
 * second and third to the types that kind expects, so the creator must pass them in the matching
 * order. A wrong type fails with ClassCastException when run executes, not when the task is built.
 * Several kinds start an activity and reply to a MethodChannel.Result. Kind 7 runs a handler and
 * schedules a kind-8 task to report any thrown error, and every kind outside 0 to 15 requests
 * permissions.
 */
package app.accounts;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.fragment.app.b2_2;
import androidx.fragment.app.f_2;
import androidx.fragment.app.i2_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.w1_2;

import channels.ChannelPlugin;
import channels.LogLevel;

import app.contact2.ContactInsertHandler;
import contactedit.PermissionRequester;

import app.contact2.ContactOpener;

import coreapp.ActivityPermissions;

import futures.ResultCompleter;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import outcome.Done;
import outcome.FailedOutcome;
import outcome.Outcomes;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on up to three captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 15 have their own cases, and any other value takes
     * the permission-request default.
     */
    public final int kind;
    /**
     * The role of each value slot depends on kind; for kinds 0, 6, 7, 8 and 15 this slot holds the
     * MethodChannel.Result.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    /** Reports a failed method call back to Flutter. */
    public TaskRunnable(MethodChannel.Result result, MethodCall call, Throwable error) {
        // Always builds a kind-8 task, with the Result stored in third, the call in first and the
        // error in second, which is exactly where case 8 reads them back.
        kind = 8;
        third = result;
        first = call;
        second = error;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Starts the intent through the handler's context, then replies success with null. If
            // startActivity throws, this case sends no reply.
            case 0:
                {
                    MethodCallHandlerBase handler = (SetDefaultAccountHandler) first;
                    Intent intent = (Intent) second;
                    MethodChannel.Result result = (MethodChannel.Result) third;
                    handler.context.startActivity(intent);
                    handler.replySuccess(result, null);
                    return;
                }
            // Kinds 1, 2 and 3, like 10, 11 and 12 below, forward their three values unchanged and
            // in order to a static method of the first value's class.
            case 1:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 2:
                InternalImageProcessor.a((InternalImageProcessor) first, (ImageProcessor.Request) second,
                        (ResultCompleter) third);
                return;
            case 3:
                SurfaceProcessorNode.a((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
                return;
            case 4:
                {
                    ViewGroup group = (ViewGroup) first;
                    View view = (View) second;
                    f_2 animationInfo = (f_2) third;
                    // endViewTransition on the ViewGroup is called before the follow-up call
                    // reached through the third value's fields.
                    group.endViewTransition(view);
                    animationInfo.c.a.c(animationInfo);
                    return;
                }
            case 5:
                {
                    i2_2 firstOperation = (i2_2) first;
                    i2_2 lastOperation = (i2_2) second;
                    o_2 transitionInfo = (o_2) third;
                    k0_2 firstFragment = firstOperation.c;
                    k0_2 lastFragment = lastOperation.c;
                    boolean isPop = transitionInfo.o;
                    b2_2 transitionImpl = w1_2.a;
                    if (isPop) {
                        lastFragment.getEnterTransitionCallback();
                    } else {
                        firstFragment.getEnterTransitionCallback();
                    }
                    return;
                }
            // Same flow as kind 0, but first must be a ContactOpener; kind 15 repeats it for a
            // ContactInsertHandler.
            case 6:
                {
                    MethodCallHandlerBase handler = (ContactOpener) first;
                    Intent intent = (Intent) second;
                    MethodChannel.Result result = (MethodChannel.Result) third;
                    handler.context.startActivity(intent);
                    handler.replySuccess(result, null);
                    return;
                }
            case 7:
                {
                    MethodCallHandlerBase handler = (MethodCallHandlerBase) first;
                    MethodCall call = (MethodCall) second;
                    MethodChannel.Result result = (MethodChannel.Result) third;
                    Object callOutcome;
                    // Any Throwable from handle, including Errors, is caught and wrapped in an
                    // outcome, so it is reported instead of escaping run.
                    try {
                        handler.handle(call, result);
                        callOutcome = Done.INSTANCE;
                    } catch (Throwable thrown) {
                        callOutcome = new FailedOutcome(thrown);
                    }
                    // A non-null error is posted as a kind-8 task to the handler's mainHandler, so
                    // the error reply goes out through that Handler rather than from the thread
                    // running this task.
                    Throwable error = Outcomes.exceptionOrNull(callOutcome);
                    if (error != null) {
                        handler.mainHandler.post(new TaskRunnable(result, call, error));
                    }
                    return;
                }
            case 8:
                {
                    MethodChannel.Result result = (MethodChannel.Result) third;
                    MethodCall call = (MethodCall) first;
                    Throwable error = (Throwable) second;
                    // Replies with the fixed code flutter_contacts_error and null details; the
                    // message is built from pieces naming the failed method and the exception's
                    // message.
                    result.error("flutter_contacts_error",
                            androidx.camera.camera2.internal.c_2.concat("Failed to handle ", call.method, ": ",
                            error.getMessage()), null);
                    return;
                }
            case 9:
                {
                    ChannelPlugin plugin = (ChannelPlugin) first;
                    String method = (String) second;
                    HashMap arguments = (HashMap) third;
                    MethodChannel channel = plugin.channel;
                    // With a null channel nothing can be sent, so the method name is logged as a
                    // warning and the arguments are dropped.
                    if (channel != null) {
                        channel.invokeMethod(method, arguments);
                    } else {
                        plugin.log(LogLevel.WARNING,
                                "invokeMethodUIThread: tried to call method on closed channel: ".concat(method));
                    }
                    return;
                }
            case 10:
                WebViewClientProxyApi.WebViewClientImpl.e((WebViewClientProxyApi.WebViewClientImpl) first,
                        (WebView) second, (WebResourceRequest) third);
                return;
            case 11:
                WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) first,
                        (WebView) second, (ClientCertRequest) third);
                return;
            case 12:
                ExternalParser.c((ExternalParser) first, (InputStream) second, (Metadata) third);
                return;
            case 13:
                ((Activity) first).startActivityForResult((Intent) second, ((ContactInsertHandler) third).requestCode);
                return;
            case 14:
                {
                    Activity activity = (Activity) first;
                    Uri uri = (Uri) second;
                    ContactOpener request = (ContactOpener) third;
                    // Builds an ACTION_EDIT intent for the Uri in second and launches it for a
                    // result with the ContactOpener's requestCode.
                    activity.startActivityForResult(new Intent("android.intent.action.EDIT", uri), request.requestCode);
                    return;
                }
            case 15:
                {
                    MethodCallHandlerBase handler = (ContactInsertHandler) first;
                    Intent intent = (Intent) second;
                    MethodChannel.Result result = (MethodChannel.Result) third;
                    handler.context.startActivity(intent);
                    handler.replySuccess(result, null);
                    return;
                }
            default:
                // Reached by every kind not listed above, for example 16 or -1. second must be the
                // String[] of permissions, and third a PermissionRequester that supplies the
                // request code.
                ActivityPermissions.request((Activity) first, (String[]) second,
                        ((PermissionRequester) third).requestCode);
                return;
        }
    }

    /**
     * kind comes last here although run reads it first. For example, new TaskRunnable(handler,
     * intent, result, 0) gives first=handler, second=intent, third=result.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
