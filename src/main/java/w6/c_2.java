package w6;

/** A pair of values. */
public final class c_2<A, B> {
    public final A first;
    public final B second;

    public c_2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
