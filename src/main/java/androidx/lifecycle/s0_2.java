package androidx.lifecycle;

/** Merged helper: the owner of several small pieces of shared logic (see its callers). */
public final class s0_2 {
}
