// Stands in for Play services' Api.Client: a client that can be disconnected with a reason.
package api;

public class ServiceClient {
    public String disconnectReason;

    /**
     * Only records the reason; Play services' Api.Client also ends the connection.
     */
    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}
