/*
 * Routes an activity result to one of four owners, chosen by kind: 0 goes to
 * RingtonePickerHandler, 1 to ContactInsertHandler, 2 to ContactOpener and any other value to
 * ContactPropertiesHandler. Each branch casts owner to that type, so kind and owner must be paired
 * at construction. A branch claims the result only when its request code matches. It then takes
 * and clears the owner's pending result and answers it with null on cancel or missing data.
 * Otherwise it passes the picked contact's id on, directly for ContactOpener and through a task on
 * the owner's executor for the other two contact branches.
 */
package ringtone;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.webviewflutter.PickedContactLoader;

import java.util.Set;

import app.contact2.ContactInsertHandler;
import app.contact2.ContactOpener;
import app.contact2.ContactPropertiesHandler;
import collect.EmptySets;
import handlers.MethodCallHandlerBase;

public final class ActivityResultDispatcher implements PluginRegistry.ActivityResultListener {
    /**
     * Selects the switch branch, and must match the owner's concrete type or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final MethodCallHandlerBase owner;

    public ActivityResultDispatcher(MethodCallHandlerBase handler, int kind) {
        this.kind = kind;
        this.owner = handler;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (this.kind) {
            case 0:
                return RingtonePickerHandler.handleActivityResult((RingtonePickerHandler) this.owner, requestCode,
                        resultCode, data);

            case 1:
                ContactInsertHandler handler2 = (ContactInsertHandler) this.owner;
                // A request code that is not this owner's returns false, so other listeners can
                // handle it.
                if (requestCode != handler2.requestCode) return false;
                MethodChannel.Result result2 = handler2.pendingResult;
                if (result2 != null) {
                    // Cleared before replying so the same result is never answered twice;
                    // photoBytes is taken and cleared the same way, so a later insert starts
                    // without it.
                    handler2.pendingResult = null;
                    byte[] data2 = handler2.photoBytes;
                    handler2.photoBytes = null;
                    if (resultCode != Activity.RESULT_OK || (data != null ? data.getData() : null) == null) {
                        handler2.replySuccess(result2, null);
                    } else {
                        Uri uri = data.getData();
                        // ContentUris.parseId reads the trailing numeric path segment, so a URI
                        // ending in /42 gives the id "42".
                        String id = String.valueOf(ContentUris.parseId(uri));
                        handler2.executor.execute(new androidx.camera.core.processing.ContactScreenTask(handler2, result2, id, data2, 9));
                    }
                }
                // Returns true even when nothing was pending, so a matching result is consumed
                // either way.
                return true;

            case 2:
                ContactOpener opener = (ContactOpener) this.owner;
                if (requestCode != opener.requestCode) return false;
                MethodChannel.Result result3 = opener.pendingResult;
                if (result3 != null) {
                    opener.pendingResult = null;
                    if (resultCode != Activity.RESULT_OK || (data != null ? data.getData() : null) == null) {
                        opener.replySuccess(result3, null);
                    } else {
                        Uri uri2 = data.getData();
                        opener.replySuccess(result3, String.valueOf(ContentUris.parseId(uri2)));
                    }
                }
                return true;

            default:
                ContactPropertiesHandler handler3 = (ContactPropertiesHandler) this.owner;
                if (requestCode != handler3.requestCode) return false;
                MethodChannel.Result result4 = handler3.pendingResult;
                if (result4 != null) {
                    Set<String> properties = handler3.properties;
                    handler3.pendingResult = null;
                    // The earlier set is held in a local first, then the field is reset to the
                    // empty set so the next request starts with none; the loader receives the
                    // earlier set.
                    handler3.properties = EmptySets.INSTANCE;
                    if (resultCode != Activity.RESULT_OK || (data != null ? data.getData() : null) == null) {
                        handler3.replySuccess(result4, null);
                    } else {
                        Uri uri3 = data.getData();
                        String id2 = String.valueOf(ContentUris.parseId(uri3));
                        handler3.executor.execute(new PickedContactLoader(properties, handler3, result4, id2, uri3));
                    }
                }
                return true;
        }
    }
}
