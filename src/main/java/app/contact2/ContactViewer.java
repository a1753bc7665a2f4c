/*
 * Parses a contact id from a Flutter method call. When an activity is attached, it posts a
 * ContactScreenTask with the activity, the contact's content URI, this handler, the result
 * callback and the code 10. Unlike the other handlers it keeps no pending-result field, since the
 * callback goes straight to the task.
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

public final class ContactViewer extends handlers.MethodCallHandlerBase {
    public ActivityPluginBinding activityBinding;

    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        final Object contactIdObj = call.argument("contactId");
        // A missing contactId throws NullPointerException, and a non-String value throws
        // ClassCastException, instead of producing an error reply.
        Objects.requireNonNull(contactIdObj);
        // Text that is not a valid long, such as "12a", yields null and the "Invalid contactId"
        // reply.
        Number longOrNull = StringsKt.toLongOrNull((String) contactIdObj);
        if (longOrNull != null) {
            long contactIdLong = longOrNull.longValue();
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdLong);
            if (uri != null) {
                ActivityPluginBinding binding = this.activityBinding;
                if (binding != null) {
                    Activity activity = binding.getActivity();
                    if (activity != null) {
                        Handler mainHandler = this.mainHandler;
                        androidx.camera.core.processing.ContactScreenTask task = new androidx.camera.core.processing.ContactScreenTask(activity, uri,
                                this, result, 10);
                        mainHandler.post(task);
                        return;
                    }
                }
                // The error text here is "No activity", shorter than the other handlers' message.
                replyError(result, "No activity");
                return;
            }
        }
        replyError(result, "Invalid contactId");
    }

    public ContactViewer(Context context, ExecutorService service) {
        super(context, service);
    }
}
