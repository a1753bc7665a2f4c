package w6;

/** A pair of values. */
public final class c_2<A, B> {
    public final A f;
    public final B g;

    public c_2(A first, B second) {
        this.f = first;
        this.g = second;
    }
}
