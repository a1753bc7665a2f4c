package labels;

import java.util.LinkedHashMap;
import java.util.Map;

/** The label of a field: a type name ("mobile", "work"...) or "custom" with its own text. */
public final class Label {
    public final String type;
    public final String customLabel;

    public Label(String type, String customLabel) {
        this.type = type;
        this.customLabel = customLabel;
    }

    /** "label" and, when set, "customLabel": the map androidx.lifecycle.s0_2.labelOf reads back. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("label", type);
        // The key is absent whenever customLabel is null, which TypeTable.toLabel gives every
        // known type.
        if (customLabel != null) {
            map.put("customLabel", customLabel);
        }
        return map;
    }
}
