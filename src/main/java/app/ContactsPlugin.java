/*
 * Routes every call on the "flutter_contacts" method channel to a handler looked up by its exact
 * method name, and answers notImplemented for any name it does not know. Attaching to the engine
 * builds all handlers around one application context and one single-thread executor, registers the
 * channel, and gives each of the two listener event channels its own ChangeWatcher. The five
 * screen handlers are also kept in fields. Attaching to an activity hands them the activity
 * binding and registers four result dispatchers. Detaching from the activity removes those
 * dispatchers and clears the handlers' bindings.
 */
package app;

import android.content.Context;

import app.contacts.BatchContactInserter;
import app.contacts.ContactDeleter;
import app.contacts.ContactInserter;
import app.contacts.ContactReader;
import app.contacts.ContactUpdater;
import app.contacts.ContactsQuery;
import app.contacts.SingleContactDeleter;
import app.contacts.groups.GetContactGroups;
import app.contacts.groups.GetGroup;
import app.contacts.groups.RemoveContactsFromGroup;
import app.contacts.groups.RenameGroup;
import app.accounts.AccountListHandler;
import app.accounts.DefaultAccountResolver;
import app.accounts.SetDefaultAccountHandler;
import app.contact2.ContactInsertHandler;
import app.contact2.ContactOpener;
import app.contact2.ContactPropertiesHandler;
import app.contact2.ContactViewer;

import handlers.MethodCallHandlerBase;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ringtone.ActivityResultDispatcher;
import ringtone.DefaultRingtoneHandler;
import ringtone.DefaultRingtoneSetter;
import ringtone.RingtoneInfoHandler;
import ringtone.RingtoneListHandler;
import ringtone.RingtonePickerHandler;
import ringtone.RingtonePlayer;
import ringtone.RingtoneStopper;

import watch.ChangeWatcher;

/**
 * The contacts plug-in: one method channel, "flutter_contacts", whose calls are named
 * "<domain>.<name>" and routed to one handler each.
 */
public final class ContactsPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    /**
     * The keys are full method names such as "crud.get". A name missing from the map gets
     * notImplemented.
     */
    private final Map<String, MethodCallHandlerBase> handlers = new HashMap<>();
    /**
     * The four dispatchers are built once, at engine attach. They are then added to each new
     * activity binding and removed from it on detach.
     */
    private final List<ActivityResultDispatcher> dispatchers = new ArrayList<>();
    /**
     * All handlers and both watchers get this one thread, so work they submit to it runs one task
     * at a time, in submission order.
     */
    private ExecutorService executor;
    private MethodChannel channel;
    private ContactInsertHandler creator;
    private ContactOpener editor;
    private ContactViewer viewer;
    private ContactPropertiesHandler picker;
    private RingtonePickerHandler ringtonePicker;
    private ActivityPluginBinding activityBinding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        executor = Executors.newSingleThreadExecutor();
        handlers.put("crud.getAll", new ContactsQuery(context, executor));
        handlers.put("crud.get", new ContactReader(context, executor));
        handlers.put("crud.create", new ContactInserter(context, executor));
        handlers.put("crud.createAll", new BatchContactInserter(context, executor));
        handlers.put("crud.update", new ContactUpdater(context, executor));
        handlers.put("crud.delete", new SingleContactDeleter(context, executor));
        handlers.put("crud.deleteAll", new ContactDeleter(context, executor));
        handlers.put("groups.get", new GetGroup(context, executor));
        handlers.put("groups.getOf", new GetContactGroups(context, executor));
        handlers.put("groups.update", new RenameGroup(context, executor));
        handlers.put("groups.removeContacts", new RemoveContactsFromGroup(context, executor));
        handlers.put("accounts.getAll", new AccountListHandler(context, executor));
        handlers.put("accounts.getDefault", new DefaultAccountResolver(context, executor));
        // The player is made first so that ringtones.play and the ringtones.stop handler share the
        // same instance, and stop reaches what play started.
        RingtonePlayer player = new RingtonePlayer(context, executor);
        handlers.put("ringtones.get", new RingtoneInfoHandler(context, executor));
        handlers.put("ringtones.getAll", new RingtoneListHandler(context, executor));
        handlers.put("ringtones.getDefaultUri", new DefaultRingtoneHandler(context, executor));
        handlers.put("ringtones.setDefaultUri", new DefaultRingtoneSetter(context, executor));
        handlers.put("ringtones.play", player);
        handlers.put("ringtones.stop", new RingtoneStopper(context, executor, player));
        handlers.put("accounts.showDefaultPicker", new SetDefaultAccountHandler(context, executor));
        // These five handlers go into fields as well as the map, because the activity callbacks
        // must hand them the binding.
        creator = new ContactInsertHandler(context, executor);
        editor = new ContactOpener(context, executor);
        viewer = new ContactViewer(context, executor);
        picker = new ContactPropertiesHandler(context, executor);
        ringtonePicker = new RingtonePickerHandler(context, executor);
        handlers.put("native.showCreator", creator);
        handlers.put("native.showEditor", editor);
        handlers.put("native.showViewer", viewer);
        handlers.put("native.showPicker", picker);
        handlers.put("ringtones.pick", ringtonePicker);
        // Each screen that answers through an activity result has its own request code.
        ringtonePicker.requestCode = 5101;
        creator.requestCode = 5102;
        editor.requestCode = 5103;
        picker.requestCode = 5104;
        // Only four handlers get a dispatcher: the viewer starts its screen without one, and no
        // activity result is routed to it.
        dispatchers.add(new ActivityResultDispatcher(ringtonePicker, 0));
        dispatchers.add(new ActivityResultDispatcher(creator, 1));
        dispatchers.add(new ActivityResultDispatcher(editor, 2));
        dispatchers.add(new ActivityResultDispatcher(picker, 3));
        // The call handler is set only after the map is full, so no call can arrive before its
        // handler exists.
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter_contacts");
        channel.setMethodCallHandler(this);
        // Contact changes go to a listener once it subscribes.
        new EventChannel(binding.getBinaryMessenger(), "flutter_contacts/simple_listener")
                .setStreamHandler(new ChangeWatcher(context.getContentResolver(), executor));
        // Each listener channel gets its own ChangeWatcher, and both watchers share the executor.
        new EventChannel(binding.getBinaryMessenger(), "flutter_contacts/detailed_listener")
                .setStreamHandler(new ChangeWatcher(context.getContentResolver(), executor));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The call handler is removed first so no call lands while the map is emptied. shutdown
        // lets tasks already queued finish but rejects new ones.
        channel.setMethodCallHandler(null);
        handlers.clear();
        executor.shutdown();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MethodCallHandlerBase handler = handlers.get(call.method);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // The binding is kept so that onDetachedFromActivity can remove the dispatchers from this
        // same binding later.
        activityBinding = binding;
        setActivityBinding(binding);
        // Each dispatcher is added once per attach. Detach must therefore run before the next
        // attach, as the config-change path below does.
        for (ActivityResultDispatcher dispatcher : dispatchers) {
            binding.addActivityResultListener(dispatcher);
        }
    }

    /**
     * Passing null at detach leaves the screen handlers without an activity until the next attach.
     */
    private void setActivityBinding(ActivityPluginBinding binding) {
        creator.activityBinding = binding;
        editor.activityBinding = binding;
        viewer.activityBinding = binding;
        picker.activityBinding = binding;
        ringtonePicker.activityBinding = binding;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled as a full detach followed by a reattach, so the
        // listeners and handlers move to the new binding.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        // This guard makes a repeated detach harmless: the second call finds no binding and only
        // resets the handlers' bindings to null.
        if (activityBinding != null) {
            for (ActivityResultDispatcher dispatcher : dispatchers) {
                activityBinding.removeActivityResultListener(dispatcher);
            }
            activityBinding = null;
        }
        setActivityBinding(null);
    }
}
