// Stand-in for a host-side lifecycle observer (another plug-in): ties a result callback to the
// lifecycle owner it observes.
package host;

public class LifecycleObserverAdapter {
    public final ResultCallback callback;
    public final Object owner;
    public final int kind;

    public LifecycleObserverAdapter(ResultCallback callback, Object owner, int kind) {
        this.callback = callback;
        this.owner = owner;
        this.kind = kind;
    }
}
