package w6;

import java.io.Serializable;

/** A failed outcome holding its throwable (see app.codec.FailureWrapper). */
public final class d_2 implements Serializable {
    public final Throwable f;

    public d_2(Throwable f) {
        this.f = f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && f.equals(((d_2) other).f);
    }

    @Override
    public int hashCode() {
        return f.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + f + ")";
    }
}
