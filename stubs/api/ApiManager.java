// Stands in for Play services' GoogleApiManager: the pending results it tracks.
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<Object, Object> pendingResults = new ConcurrentHashMap<>();
}
