package example;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import app.ContactsPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

import system.ContactsProvider;
import system.MediaStoreProvider;

import wakelock.WakelockPlugin;

/**
 * Plays the Flutter host under Robolectric: a real activity, the stand-in system providers and the
 * in-memory messenger, with both plug-ins attached to them.
 */
public final class Host {
    public final Context context = RuntimeEnvironment.getApplication();
    public final BinaryMessenger messenger = new BinaryMessenger();
    /**
     * setup() drives the activity through create, start and resume, so the plug-ins get a live
     * activity.
     */
    public final ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
    public final ActivityPluginBinding activityBinding = new ActivityPluginBinding(activity);
    public final ContactsPlugin contacts = new ContactsPlugin();
    public final WakelockPlugin wakelock = new WakelockPlugin();
    /** The activities the plug-ins started, in order. */
    public final List<Intent> started = new ArrayList<>();
    /** The events the subscribed listeners received, each "<channel> <event>". */
    public final List<String> events = new ArrayList<>();
    /** The request code of the system screen started for a result and not answered yet. */
    public Integer screen;
    private Reply pending;

    public Host() {
        // These authorities route the MediaStore and ContactsContract URIs to the local providers.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        // The user has let the app at the contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS",
                "android.permission.WRITE_CONTACTS");
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(context, messenger);
        // Engine attachment must come first. It creates the screen handlers that
        // onAttachedToActivity then hands the binding to.
        contacts.onAttachedToEngine(binding);
        wakelock.onAttachedToEngine(binding);
        contacts.onAttachedToActivity(activityBinding);
        wakelock.onAttachedToActivity(activityBinding);
    }

    /** Puts a sound file on the device: a media store row, playable, with its artist tag. */
    public Uri addSound(String title, String artist, String kind) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        // The flag column is built from the kind: "alarm" gives is_alarm = 1.
        values.put("is_" + kind, 1);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, values);
        // Registers the URI with the shadow player as a 1000 ms sound with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Key 2 is MediaMetadataRetriever.METADATA_KEY_ARTIST.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), 2, artist);
        return uri;
    }

    /** Puts a contact group on the device (hidden when not visible); answers its id. */
    public String addGroup(String title, boolean visible) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("group_visible", visible ? 1 : 0);
        // The last segment of the inserted row's URI is the new group's id.
        return context.getContentResolver().insert(ContactsContract.Groups.CONTENT_URI, values).getLastPathSegment();
    }

    /** Makes a contact a member of a group: a membership row on its first raw contact. */
    public void addMember(String contactId, String groupId) {
        String rawContactId;
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[] {"_id"}, "contact_id = ?", new String[] {contactId}, "_id")) {
            cursor.moveToFirst();
            rawContactId = cursor.getString(0);
        }
        ContentValues values = new ContentValues();
        values.put("raw_contact_id", rawContactId);
        values.put("mimetype", ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE);
        // A group membership row keeps the group id in data1.
        values.put("data1", groupId);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** Puts an account on the device, the default one for new contacts when asked. */
    public void addAccount(String type, String name, boolean isDefault) {
        Account account = new Account(name, type);
        shadowOf(AccountManager.get(context)).addAccount(account);
        if (isDefault) {
            ContactsContract.Settings.setDefaultAccount(context.getContentResolver(), account);
        }
    }

    /**
     * Sends one call as the Dart side would and runs the main looper until it is answered, or until
     * it has started a system screen for a result (answered later by {@link #finish}).
     */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        messenger.invoke(channel, new MethodCall(method, arguments), reply);
        // Remembered so that finish can wait on this call's reply.
        pending = reply;
        // Stops early once a screen for a result has started, because the reply only comes after
        // finish.
        await(() -> reply.answered || screen != null);
        return reply;
    }

    /** The system screen answers the last call that started one: the plug-in's listeners get it. */
    public Reply finish(int resultCode, Intent data) {
        // Unboxing: calling finish with no screen waiting throws NullPointerException.
        int requestCode = screen;
        // Cleared before dispatching, so a screen started while handling the result is seen anew.
        screen = null;
        activityBinding.onActivityResult(requestCode, resultCode, data);
        Reply reply = pending;
        await(() -> reply.answered);
        return reply;
    }

    /** Subscribes a Dart listener to an event channel; its events gather in {@link #events}. */
    public void listen(String channel) {
        messenger.listen(channel, null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(channel + " " + event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                events.add(channel + " error " + errorCode + ": " + errorMessage);
            }

            @Override
            public void endOfStream() {
                events.add(channel + " end");
            }
        });
    }

    /** Runs the main looper, and lets the plug-in's worker go on, for a moment. */
    public void settle() {
        // The condition never holds, so this always runs the full 300 ms.
        await(() -> false, 300);
    }

    /** Runs the main looper, and lets the plug-in's worker go on, until the condition holds (10 s at most). */
    public void await(BooleanSupplier done) {
        await(done, 10_000);
    }

    private void await(BooleanSupplier done, long millis) {
        // Wall-clock time, because the plug-in's executor is a real thread that idling the looper
        // does not advance.
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            // Runs everything posted to the main looper, such as replies the worker posted back.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(intent);
            }
            // Moved into screen once. A later request code replaces an earlier one that was not
            // finished.
            if (activity.requestCode != null) {
                screen = activity.requestCode;
                activity.requestCode = null;
            }
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // A short pause gives the worker thread time to run between polls.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends without the condition holding.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public Reply call(String method, Object arguments) {
        return call("flutter_contacts", method, arguments);
    }

    /** One answer to a call. */
    public static final class Reply implements MethodChannel.Result {
        /**
         * Volatile because the await loop polls it and another thread may set it.
         */
        public volatile boolean answered;
        public Object value;
        public String code;
        public String message;
        public boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            answered = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            code = errorCode;
            message = errorMessage;
            answered = true;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            answered = true;
        }

        @Override
        public String toString() {
            if (!answered) {
                return "no answer";
            }
            if (notImplemented) {
                return "notImplemented";
            }
            // An error wins over a value. JSONObject.wrap prints maps and lists as JSON.
            return code != null ? "error " + code + ": " + message : "reply " + JSONObject.wrap(value);
        }
    }

    /** JSON text as the values the Flutter codec hands over: maps, lists, strings, numbers. */
    public static Object fromJson(String text) throws JSONException {
        // Wrapping the text in an array lets bare values parse too: "5" becomes [5], then 5.
        return unwrap(new JSONArray("[" + text + "]").get(0));
    }

    private static Object unwrap(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, unwrap(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.get(i)));
            }
            return list;
        }
        // JSON null becomes Java null, as the codec would hand it over.
        return json == JSONObject.NULL ? null : json;
    }

    /** The app's activity, as the host runs it: it remembers the screen last started for a result. */
    public static class ScreenActivity extends Activity {
        volatile Integer requestCode;

        @Override
        public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
            // A negative request code means no result is expected, so such starts are not
            // remembered.
            if (requestCode >= 0) {
                this.requestCode = requestCode;
            }
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
