/*
 * Bridges a posted callback back to a ClientConnection by calling handleSuspended with the index
 * captured at construction.
 */
package app.task;

public final class DelayedCallRunnable implements Runnable {
    public final ClientConnection owner;
    public final int index;

    public DelayedCallRunnable(ClientConnection owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.handleSuspended(this.index);
    }
}
