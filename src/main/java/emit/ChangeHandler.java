package emit;

import androidx.camera.core.impl.utils.a_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import watch.Change;
import watch.ChangeWatcher;

/** Handler of the contact-change watcher, by kind; kind 4 sends a list of changes to its listener. */
public final class ChangeHandler {
    public final ChangeWatcher watcher;
    public final int kind;

    public ChangeHandler(ChangeWatcher watcher, int kind) {
        this.watcher = watcher;
        this.kind = kind;
    }

    /** Posts the changes, as a JSON array of {type, contactId}, to the listener on the main thread. */
    public void handle(List<?> changes) {
        JSONArray array = new JSONArray();
        try {
            for (Object item : changes) {
                // Every item must be a Change; any other item throws ClassCastException.
                Change change = (Change) item;
                // The type is sent by its enum name.
                array.put(new JSONObject().put("type", change.type.name()).put("contactId", change.contactId));
            }
        } catch (JSONException e) {
            // Rethrown unchecked, so a failure stops here and nothing is posted.
            throw new IllegalStateException(e);
        }
        // The JSON text is built on the calling thread; only the delivery moves to the main
        // thread.
        watcher.mainHandler.post(new a_2(watcher, array.toString(), 21));
    }
}
