package androidx.camera.camera2.internal;

/** Shared helpers: string building, field property maps, encoder failures. */
public final class c_2 {
    private c_2() {
    }

    /** The prefix followed by the index, as in "at index 3". */
    public static String withIndex(int index, String prefix) {
        // withIndex(3, "at index ") gives "at index 3".
        return prefix + index;
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        // Object parts are appended through String.valueOf, so null appears as "null".
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** The four parts joined. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** The failure of an encoder whose value type is never made: whatever it gets is not its type. */
    public static ClassCastException e(Object value) {
        // Returned, not thrown, so the caller throws it. A null value is named "null" rather than
        // failing here.
        return new ClassCastException(
                (value == null ? "null" : value.getClass().getName()) + " is not a type this encoder writes");
    }

    /** A property map holding one annotation value under its annotation class. */
    public static java.util.HashMap s(Class annotation, Object value) {
        java.util.HashMap properties = new java.util.HashMap();
        properties.put(annotation, value);
        return properties;
    }

    /** A read-only copy of a field's property map, as a descriptor keeps it. */
    public static java.util.Map readOnlyCopy(java.util.HashMap properties) {
        // Copied first, so later changes to the passed map do not show through the read-only view.
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }

    /** Builds the read-only property map of a field whose descriptor is not kept. */
    public static java.util.Map w(java.util.HashMap properties) {
        return readOnlyCopy(properties);
    }
}
