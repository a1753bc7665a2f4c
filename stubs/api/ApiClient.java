// Stands in for Play services' GoogleApiClient (the owner of pending results).
package api;

public class ApiClient {
}
