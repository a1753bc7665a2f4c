package y6;

import java.util.LinkedHashMap;

/** A map being built, in insertion order; {@code build()} gives the built map. */
public final class MapBuilder extends LinkedHashMap<Object, Object> {
    public MapBuilder build() {
        // This returns the builder itself, not a copy, so later puts change the built map.
        return this;
    }
}
