package builders;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The data-row mime types a read needs, each with the property that asked for it. */
public final class MimeGroups implements Iterable<String> {
    public final Map<String, String> mimeTypes = new LinkedHashMap<>();

    /** How many properties asked for rows. */
    public int groupCount() {
        // Counts distinct properties, so two mime types asked for by one property count once.
        return new HashSet<>(mimeTypes.values()).size();
    }

    @Override
    public Iterator<String> iterator() {
        return mimeTypes.keySet().iterator();
    }
}
