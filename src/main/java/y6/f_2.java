package y6;

import java.util.LinkedHashMap;

/** A map being built, in insertion order; {@code b()} gives the built map. */
public final class f_2 extends LinkedHashMap<Object, Object> {
    public f_2 b() {
        return this;
    }
}
