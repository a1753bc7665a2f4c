package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.contact2.ContactInsertHandler;
import app.contact2.ContactViewer;

import io.flutter.plugin.common.MethodChannel;

/** Runnable of the system contact screens, on four captured values; kind selects the action. */
public final class ContactScreenTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ContactScreenTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        // Kind 9 is the insert result. Every other kind runs the viewer branch.
        if (kind == 9) {
            // The insert screen saved a contact: its photo is written if it has none, then its id
            // answers the call.
            ContactInsertHandler handler = (ContactInsertHandler) first;
            MethodChannel.Result result = (MethodChannel.Result) second;
            String contactId = (String) third;
            try {
                // If the photo cannot be written, an error is sent and the success reply is
                // skipped, so the call is answered once.
                handler.writeContactPhoto((byte[]) fourth, contactId);
            } catch (Exception e) {
                handler.replyError(result, "Failed to write photo: " + e.getMessage());
                return;
            }
            handler.replySuccess(result, contactId);
        } else {
            // Kind 10: the contact is shown in the system viewer.
            Activity activity = (Activity) first;
            ContactViewer viewer = (ContactViewer) third;
            // The second value is the contact's URI.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, (Uri) second));
            // Answered right after the viewer starts, without waiting for it to close.
            viewer.replySuccess((MethodChannel.Result) fourth, null);
        }
    }
}
