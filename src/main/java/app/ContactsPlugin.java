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

import handlers.MethodCallHandlerBase;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ringtone.DefaultRingtoneHandler;
import ringtone.DefaultRingtoneSetter;
import ringtone.RingtoneInfoHandler;
import ringtone.RingtoneListHandler;
import ringtone.RingtonePlayer;
import ringtone.RingtoneStopper;

/**
 * The contacts plug-in: one method channel, "flutter_contacts", whose calls are named
 * "<domain>.<name>" and routed to one handler each.
 */
public final class ContactsPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private final Map<String, MethodCallHandlerBase> handlers = new HashMap<>();
    private ExecutorService executor;
    private MethodChannel channel;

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
        RingtonePlayer player = new RingtonePlayer(context, executor);
        handlers.put("ringtones.get", new RingtoneInfoHandler(context, executor));
        handlers.put("ringtones.getAll", new RingtoneListHandler(context, executor));
        handlers.put("ringtones.getDefaultUri", new DefaultRingtoneHandler(context, executor));
        handlers.put("ringtones.setDefaultUri", new DefaultRingtoneSetter(context, executor));
        handlers.put("ringtones.play", player);
        handlers.put("ringtones.stop", new RingtoneStopper(context, executor, player));
        channel = new MethodChannel(binding.getBinaryMessenger(), "flutter_contacts");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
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
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
    }
}
