/*
 * Deletes one contact by appending the id argument to the Contacts content URI, then replies null.
 */
package app.contacts;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import handlers.MethodCallHandlerBase;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.ExecutorService;

public final class SingleContactDeleter extends MethodCallHandlerBase {
    public SingleContactDeleter(final Context context, final ExecutorService executor) {
        super(context, executor);
    }

    @Override
    public void handle(MethodCall call, MethodChannel.Result result) {
        final var id = (String) call.argument("id");

        final var contentResolver = context.getContentResolver();
        final var uri = ContactsContract.Contacts.CONTENT_URI;
        final var cr = contentResolver;

        final var contactUri = Uri.withAppendedPath(uri, id);
        // The delete count is not checked, so an id matching no contact still replies success.
        cr.delete(contactUri, null, null);
        this.replySuccess(result, null);
    }
}
