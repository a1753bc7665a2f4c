package androidx.lifecycle;

import java.util.Map;

import labels.Label;

import model.DataId;

/** Small pieces of shared logic (see its callers). */
public final class s0_2 {
    private s0_2() {
    }

    /** The label of a field map's "label" map: its "label" name ("other" when missing) and "customLabel". */
    public static Label labelOf(Map map) {
        Object type = map.get("label");
        Object custom = map.get("customLabel");
        // A non-string label falls back to "other", and a non-string custom label to null:
        // {"label": 3} gives ("other", null).
        return new Label(type instanceof String ? (String) type : "other", custom instanceof String ? (String) custom : null);
    }

    /** The data id of a field map's "metadata" map; non-string ids are read as null. */
    public static DataId dataIdOf(Map map) {
        Object dataId = map.get("dataId");
        Object rawContactId = map.get("rawContactId");
        return new DataId(dataId instanceof String ? (String) dataId : null,
                rawContactId instanceof String ? (String) rawContactId : null);
    }
}
