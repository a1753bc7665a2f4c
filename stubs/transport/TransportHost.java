// Stand-in for datatransport's TransportRuntime: hands out transport factories and, instead of
// uploading, keeps every sent event in memory.
package transport;

import android.content.Context;
import builders.ComponentBuilder;
import destinations.LogDestination;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TransportHost {
    private static TransportHost instance;

    public final Context context;
    public final List<SentEvent> sent = new CopyOnWriteArrayList<>();

    private TransportHost(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHost(context.getApplicationContext());
        }
    }

    public static synchronized TransportHost getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination is ignored; the real runtime builds its factory for it.
     */
    public ComponentBuilder newFactory(LogDestination destination) {
        return new ComponentBuilder(0);
    }

    /** One sent event: the transport's name and encoding, the transformed bytes, the priority. */
    public static final class SentEvent {
        public final String transportName;
        public final String encoding;
        public final byte[] bytes;
        public final payloads.Priority priority;

        SentEvent(String transportName, String encoding, byte[] bytes, payloads.Priority priority) {
            this.transportName = transportName;
            this.encoding = encoding;
            this.bytes = bytes;
            this.priority = priority;
        }
    }
}
