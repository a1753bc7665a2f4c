package app.task;

import api.ServiceClient;

/**
 * The connection to one service client: TaskRunnable kind 0 reports it connected, and
 * DelayedCallRunnable reports it suspended with a cause.
 */
public final class ClientConnection {
    public final ServiceClient client;
    public boolean connected;
    /** The cause of the last suspension, -1 while connected. */
    public int suspendCause = -1;

    public ClientConnection(ServiceClient client) {
        this.client = client;
    }

    public void handleConnected() {
        connected = true;
        suspendCause = -1;
    }

    /**
     * Records why the connection was suspended; the cause stays until a connected report resets it
     * to -1.
     */
    public void handleSuspended(int cause) {
        connected = false;
        suspendCause = cause;
    }
}
