/*
 * Bundles many unrelated deferred tasks behind one Runnable: the constructor stores a target, an
 * argument and a variant index, and run casts both to the types that variant expects and performs
 * the matching work. Most variants deliver a value or error to a Flutter method-channel result or
 * event sink. Others post a Typeface, register a lifecycle observer, report a print job's state,
 * forward to Tika stream helpers, reply to the scanner, diff a state map into change events, or
 * launch a contact picker. Nothing is shared between variants beyond the two stored values.
 */
package androidx.camera.core.impl.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.print.PrintJob;

import androidx.fragment.app.p0_2;

import host.LifecycleObserverAdapter;
import host.ResultCallback;

import printing.PrintCallback;
import printing.PrintJobHolder;

import channels.ChannelOwner;
import channels.ChannelResultHolder;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;

import replies.ReplyHolder;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.apache.tika.embedder.ExternalEmbedder;
import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;
import org.json.JSONObject;

import scanner.EventSinkHolder;
import scanner.CameraSetupException;
import scanner.ScannerController;
import scanner.NoCameraException;

import app.codec.TypefaceCallback;
import app.codec.ListFactory;

import collect.MapUtils;

// Runs one of many deferred callbacks, selected by the variant index, with its two captured values.
public final class a_2 implements Runnable {
    public final int f;
    public final Object g;
    public final Object h;

    /**
     * A target and argument that don't fit the chosen variant fail, with ClassCastException, only
     * when run executes.
     */
    public a_2(Object target, Object argument, int variant) {
        this.f = variant;
        this.g = target;
        this.h = argument;
    }

    @Override
    public final void run() {
        Object argument = this.h;
        Object target = this.g;
        switch (this.f) {
            case 0:
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                ((TypefaceCallback) target).onTypefaceReady((Typeface) argument);
                return;
            case 2:
                p0_2 lifecycleHost = (p0_2) target;
                ResultCallback callback = (ResultCallback) argument;
                // Registers an adapter holding both the callback and the host as an observer on
                // the host's lifecycle; the callback itself is not invoked here.
                lifecycleHost.getLifecycle().a(new LifecycleObserverAdapter(callback, lifecycleHost, 0));
                return;
            case 3:
                PrintJobHolder printJobHolder = (PrintJobHolder) target;
                boolean[] running = (boolean[]) argument;
                PrintCallback printCallback = printJobHolder.callback;
                PrintJob printJob = printJobHolder.printJob;
                // A missing print job is given state 6, so it falls into the "Unable to print"
                // branch. State 5 reports success and state 7 reports failure without a message;
                // states 5, 6 and 7 all clear running[0], while any other state returns with the
                // flag untouched and no callback.
                int state = printJob == null ? 6 : printJob.getInfo().getState();
                if (state == 5) {
                    printCallback.onResult(printJobHolder, true, null);
                    running[0] = false;
                    return;
                } else if (state == 7) {
                    printCallback.onResult(printJobHolder, false, null);
                    running[0] = false;
                    return;
                } else {
                    if (state == 6) {
                        printCallback.onResult(printJobHolder, false, "Unable to print");
                        running[0] = false;
                        return;
                    }
                    return;
                }
            case 4:
                PrintJobHolder failedJobHolder = (PrintJobHolder) target;
                Exception error = (Exception) argument;
                PrintCallback failedCallback = failedJobHolder.callback;
                PrintJob failedJob = failedJobHolder.printJob;
                // Success is reported only if a job exists and has completed; the exception's
                // message, which may be null, goes along as the error text.
                failedCallback.onResult(failedJobHolder, failedJob != null && failedJob.isCompleted(), error.getMessage());
                return;
            case 5:
                ((MethodChannel.Result) target).success(argument);
                return;
            case 6:
                ((MethodChannel.Result) target).error("flutter_contacts_error", (String) argument, null);
                return;
            case 7:
                ChannelResultHolder channelResultHolder = (ChannelResultHolder) target;
                // Reads this.h again, the same value as argument.
                Object payload = this.h;
                channelResultHolder.result.success(payload);
                return;
            case 8:
                ChannelOwner channelOwner = (ChannelOwner) target;
                JSONObject errorJson = (JSONObject) argument;
                MethodChannel methodChannel = channelOwner.channel;
                // With no channel attached, the error is dropped silently.
                if (methodChannel != null) {
                    methodChannel.invokeMethod("notifyError", errorJson.toString());
                    return;
                }
                return;
            case 9:
                JavaScriptChannel.a((JavaScriptChannel) target, (String) argument);
                return;
            case 10:
                ReplyHolder replyHolder = (ReplyHolder) target;
                replyHolder.result.success(argument);
                return;
            case 11:
                listing.ListReply listReply = (listing.ListReply) target;
                listReply.result.success((ArrayList) argument);
                return;
            case 12:
                // Variants 12 to 14 only pass their cast pair on to static helpers in other
                // classes.
                ExternalEmbedder.a((InputStream) target, (OutputStream) argument);
                return;
            case 13:
                ExternalParser.b((Process) target, (InputStream) argument);
                return;
            case 14:
                AsyncProcessor.a((AsyncProcessor) target, (TotalCounter) argument);
                return;
            case 15:
                EventChannel.EventSink eventSink = ((EventSinkHolder) target).sink;
                // Events reach Flutter only while a sink is attached; otherwise the value is
                // discarded.
                if (eventSink != null) {
                    eventSink.success(argument);
                    return;
                }
                return;
            case 16:
                Exception exception = (Exception) target;
                MethodChannel.Result result = (MethodChannel.Result) argument;
                // The checks run in order and the first matching type picks the message; any other
                // exception type gets the generic one, always under the same error code.
                if (exception instanceof scanner.AlreadyStartedException) {
                    result.error("MobileScanner", "Called start() while already started", null);
                    return;
                }
                if (exception instanceof CameraSetupException) {
                    result.error("MobileScanner", "Error occurred when setting up camera!", null);
                    return;
                } else if (exception instanceof NoCameraException) {
                    result.error("MobileScanner", "No camera found or failed to open camera!", null);
                    return;
                } else {
                    result.error("MobileScanner", "Unknown error occurred.", null);
                    return;
                }
            case 17:
                ScannerController controller = (ScannerController) target;
                String message = (String) argument;
                MethodChannel.Result pendingResult = controller.pendingResult;
                if (pendingResult != null) {
                    pendingResult.error("MobileScanner", message, null);
                }
                // The pending result is cleared even when it was already null, so a later reply
                // through this controller finds nothing to answer.
                controller.pendingResult = null;
                return;
            case 18:
                MethodChannel.Result startResult = (MethodChannel.Result) target;
                // Builds a nested map for the start reply, e.g. {textureId: id, size: {width: w,
                // height: h}, currentTorchState: t, numberOfCameras: n}, with the values passed in
                // as boxed objects.
                w6.Pair[] entries = new w6.Pair[4];
                w6.Pair[] sizeEntries = new w6.Pair[2];
                preview.PreviewInfo info = (preview.PreviewInfo) argument;
                Long textureId = info.textureId;
                entries[0] = new w6.Pair("textureId", textureId);
                Double width = info.width;
                sizeEntries[0] = new w6.Pair("width", width);
                Double height = info.height;
                sizeEntries[1] = new w6.Pair("height", height);
                Map sizeMap = MapUtils.of(sizeEntries);
                entries[1] = new w6.Pair("size", sizeMap);
                Integer torchState = info.torchState;
                entries[2] = new w6.Pair("currentTorchState", torchState);
                Integer cameraCount = info.cameraCount;
                entries[3] = new w6.Pair("numberOfCameras", cameraCount);
                startResult.success(MapUtils.of(entries));
                return;
            case 19:
                ScannerController barcodeController = (ScannerController) target;
                List barcodes = (List) argument;
                MethodChannel.Result barcodeResult = barcodeController.pendingResult;
                if (barcodeResult != null) {
                    // Wraps the barcode list as {name: "barcode", data: barcodes} and answers the
                    // pending result, which is then cleared either way.
                    barcodeResult.success(MapUtils.of(new w6.Pair("name", "barcode"), new w6.Pair("data", barcodes)));
                }
                barcodeController.pendingResult = null;
                return;
            case 20:
                watch.ChangeWatcher watcher = (watch.ChangeWatcher) target;
                Map previousState = (Map) argument;
                // Reads the current state from the watcher's source and diffs it against
                // previousState. Keys only in the current map become ADDED, keys whose int value
                // differs become UPDATED, and keys only in the previous map become REMOVED. E.g.
                // previous {a:1, b:2} and current {a:1, b:3, c:5} give UPDATED b and ADDED c in
                // the current map's iteration order, with no REMOVED.
                snapshot.StateReader reader = (snapshot.StateReader) watcher.stateSource.get();
                emit.ChangeHandler handler = new emit.ChangeHandler(watcher, 4);
                Map currentState = reader.read();
                builders.ListBuilder changes = ListFactory.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) currentState.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each current value must be a Number; a non-numeric value throws
                    // ClassCastException.
                    int value = ((Number) entry.getValue()).intValue();
                    if (!previousState.containsKey(key)) {
                        changes.add(new watch.Change(watch.ChangeType.ADDED, key));
                    } else {
                        Integer previous = (Integer) previousState.get(key);
                        // A key present in previousState but mapped to null counts as updated.
                        if (previous == null || previous.intValue() != value) {
                            changes.add(new watch.Change(watch.ChangeType.UPDATED, key));
                        }
                    }
                }
                Iterable keys = previousState.keySet();
                // Removed keys are gathered in their own list first, so all REMOVED changes follow
                // the ADDED and UPDATED ones.
                ArrayList removedKeys = new ArrayList();
                for (Object removedKey : keys) {
                    if (!currentState.containsKey((String) removedKey)) {
                        removedKeys.add(removedKey);
                    }
                }
                Iterator it = removedKeys.iterator();
                while (it.hasNext()) {
                    changes.add(new watch.Change(watch.ChangeType.REMOVED, (String) it.next()));
                }
                List immutableChanges = ListFactory.build(changes);
                // The handler is invoked only for a non-empty change list, but lastState is
                // replaced with the new snapshot either way.
                if (!immutableChanges.isEmpty()) {
                    handler.handle(immutableChanges);
                }
                watcher.lastState = currentState;
                return;
            case 21:
                watch.ChangeWatcher changeWatcher = (watch.ChangeWatcher) target;
                String text = (String) argument;
                EventChannel.EventSink changeSink = changeWatcher.eventSink;
                if (changeSink != null) {
                    changeSink.success(text);
                    return;
                }
                return;
            default:
                // Any index above 21 launches a contact pick intent for a result, passing the
                // handler's request code.
                Activity activity = (Activity) target;
                app.contact2.ContactPropertiesHandler picker = (app.contact2.ContactPropertiesHandler) argument;
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("vnd.android.cursor.dir/contact");
                activity.startActivityForResult(intent, picker.requestCode);
                return;
        }
    }
}
