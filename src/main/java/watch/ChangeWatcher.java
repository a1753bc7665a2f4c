package watch;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.camera.core.impl.utils.a_2;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import snapshot.StateReader;

/**
 * Watches the contacts provider while a Dart listener is subscribed: each change notification
 * compares a new snapshot with the last one on the executor and sends the changes to the sink.
 */
public final class ChangeWatcher extends ContentObserver implements EventChannel.StreamHandler {
    public final Supplier<Object> stateSource;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ContentResolver resolver;
    private final Executor executor;
    public EventChannel.EventSink eventSink;
    public Map lastState;

    public ChangeWatcher(ContentResolver resolver, Executor executor) {
        // Change callbacks arrive on the main thread, because this handler uses the main looper.
        super(new Handler(Looper.getMainLooper()));
        this.resolver = resolver;
        this.executor = executor;
        StateReader reader = new StateReader(resolver);
        // The supplier hands back the same reader every time.
        this.stateSource = () -> reader;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The sink is set before registering, so a notification that comes right after registering
        // finds it.
        eventSink = events;
        // The baseline snapshot is taken on the executor, so onListen does not query the provider
        // on the caller's thread.
        executor.execute(() -> lastState = ((StateReader) stateSource.get()).read());
        // true also delivers changes under descendant URIs of the contacts authority.
        resolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, this);
    }

    @Override
    public void onCancel(Object arguments) {
        // Unregistering first stops new notifications before the sink is dropped. A comparison
        // already queued may still find the sink null.
        resolver.unregisterContentObserver(this);
        eventSink = null;
    }

    /**
     * This runs on the main thread, and the comparison is moved to the executor.
     */
    @Override
    public void onChange(boolean selfChange) {
        // The baseline is read when the comparison runs, after any comparison queued before it.
        executor.execute(() -> new a_2(this, lastState, 20).run());
    }
}
