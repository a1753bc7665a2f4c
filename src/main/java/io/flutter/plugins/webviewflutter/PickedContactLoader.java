/*
 * Loads one picked contact by id through ContactLoader, using the handler's content resolver, and
 * answers the result with the contact as a map.
 */
package io.flutter.plugins.webviewflutter;

import android.net.Uri;

import app.contact2.ContactPropertiesHandler;
import app.contacts.ops.ContactLoader;

import io.flutter.plugin.common.MethodChannel;

import java.util.Set;

import model.Contact;

/** Loads the contact the system picker returned, with the requested properties, and answers it. */
public final class PickedContactLoader implements Runnable {
    public final Set<String> properties;
    public final ContactPropertiesHandler handler;
    public final MethodChannel.Result result;
    public final String contactId;
    public final Uri uri;

    public PickedContactLoader(Set<String> properties, ContactPropertiesHandler handler, MethodChannel.Result result, String contactId,
            Uri uri) {
        this.properties = properties;
        this.handler = handler;
        this.result = result;
        this.contactId = contactId;
        this.uri = uri;
    }

    @Override
    public void run() {
        // The contact id and the requested properties select what is read; the remaining arguments
        // are passed as null, null and false.
        Contact contact = ContactLoader.loadContact(handler.context.getContentResolver(), contactId, properties,
                null, null, false);
        // A contact that cannot be loaded is answered as a success with null rather than as an
        // error.
        handler.replySuccess(result, contact != null ? contact.toMap() : null);
    }
}
