// Stands in for Play services' queued completion listener: a listener and the lock it is told under.
package tasks;

public class QueuedListener {
    public final Object lock = new Object();
    public final Object listener;

    public QueuedListener(TaskListener listener) {
        this.listener = listener;
    }
}
