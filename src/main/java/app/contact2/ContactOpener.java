/*
 * Checks a contact id from a Flutter method call and, when an activity is attached, posts a
 * main-thread task. The task carries the activity, the contact's content URI, this handler and the
 * code 14. The result callback is kept in pendingResult for that task, and only failures are
 * answered here.
 */
package app.contact2;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.text.StringsKt;

public final class ContactOpener extends handlers.MethodCallHandlerBase {
    public ActivityPluginBinding activityBinding;
    public MethodChannel.Result pendingResult;
    public int requestCode;

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        final Object contactIdObj = call.argument("contactId");
        // A missing contactId throws NullPointerException and a non-String value throws
        // ClassCastException; neither becomes an error reply.
        Objects.requireNonNull(contactIdObj);
        // Non-numeric text such as "abc" yields null and the "Invalid contactId" reply. "42"
        // becomes the Contacts URI with id 42 appended.
        Number longOrNull = StringsKt.toLongOrNull((String) contactIdObj);
        if (longOrNull != null) {
            long contactIdLong = longOrNull.longValue();
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdLong);
            if (contactUri != null) {
                ActivityPluginBinding binding = this.activityBinding;
                if (binding != null) {
                    Activity activity = binding.getActivity();
                    if (activity != null) {
                        // Stored before posting so it is set when the task runs; a later call
                        // replaces it.
                        this.pendingResult = result;
                        Handler mainHandler = this.mainHandler;
                        app.accounts.TaskRunnable task = new app.accounts.TaskRunnable(activity, contactUri, this, 14);
                        mainHandler.post(task);
                        return;
                    }
                }
                replyError(result, "No activity available");
                return;
            }
        }
        replyError(result, "Invalid contactId");
    }

    public ContactOpener(Context context, ExecutorService service) {
        super(context, service);
    }
}
