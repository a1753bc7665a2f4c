package model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where a field is stored: the id of its data row and of the raw contact that holds it. */
public final class DataId {
    public final String value;
    public final String rawContactId;

    public DataId(String value, String rawContactId) {
        this.value = value;
        this.rawContactId = rawContactId;
    }

    /** "dataId" and "rawContactId", each only when known. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Keys are left out rather than set to null, so an empty map means neither id is known.
        if (value != null) {
            map.put("dataId", value);
        }
        if (rawContactId != null) {
            map.put("rawContactId", rawContactId);
        }
        return map;
    }
}
