package encoders;

import java.util.Map;

/** A named field of an encoded value with its properties, keyed by annotation class. */
public final class PropertyDescriptor {
    public final String name;
    public final Map properties;

    /**
     * The properties map is stored as given, not copied.
     */
    public PropertyDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
