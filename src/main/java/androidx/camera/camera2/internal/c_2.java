package androidx.camera.camera2.internal;

/** Shared outline helpers: string building. */
public final class c_2 {
    private c_2() {
    }

    /** The prefix followed by the index, as in "at index 3". */
    public static String g(int index, String prefix) {
        return prefix + index;
    }

    /** A builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder r(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** The four parts joined. */
    public static String l(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
